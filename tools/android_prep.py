#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run in generate-sources after
maven-dependency-plugin has copied every AAR to target/aar-files/.

  1. AAR classes.jar (and libs/*.jar) are unzipped into target/classes, which Maven puts first on
     the compile and test class paths (Maven itself never puts an AAR on a class path).
  2. Debian's aapt (v1) compiles src/main/res plus every AAR's res/ against framework-res.apk:
     R.java for the app package (and --extra-packages), R.java for each library package with just
     the symbols of its R.txt, and target/resources.ap_ (resources.arsc + compiled XML), which
     Robolectric loads. AAR res/ written for aapt2 is first rewritten where aapt v1 rejects it.
  3. A merged manifest: the app's, plus the <application> children of every library manifest
     (providers such as androidx.startup's InitializationProvider, services, receivers).
  3b. Kotlin stand-ins for kotlinx.android.synthetic.main.<layout>[.view] imports.
  4. target/test-classes/com/android/tools/test_config.properties, which Robolectric reads.
  5. target/main-src: src/main/java less the files named in excluded-sources.txt (GUIDE rule 1).

usage: android_prep.py <basedir> <builddir> <framework-res.apk> [--extra-packages a.b:c.d]
                       [--strip-new-android-attrs true|false]
"""
import glob, os, re, shutil, subprocess, sys, time, zipfile
import xml.etree.ElementTree as ET

ANDROID = 'http://schemas.android.com/apk/res/android'
ET.register_namespace('android', ANDROID)
ET.register_namespace('tools', 'http://schemas.android.com/tools')
A = '{%s}' % ANDROID

import argparse
ap_ = argparse.ArgumentParser()
ap_.add_argument('base'); ap_.add_argument('build'); ap_.add_argument('framework')
ap_.add_argument('--extra-packages', default='',
                 help="more packages of the app itself that get a full R class, ':'-separated")
ap_.add_argument('--strip-new-android-attrs', default='false',
                 help='true: make AARs written for API 30+ framework attrs link against an API 29 framework-res')
args = ap_.parse_args()
base, build, framework = args.base, args.build, args.framework
app_extra = [x for x in args.extra_packages.split(':') if x]
STRIP = args.strip_new_android_attrs.lower() == 'true' 
t0 = time.time()

ATTR_BLOCK = re.compile(r'<attr\b([^>]*?)(/>|>(.*?)</attr>)', re.S)
def fix_values_for_aapt1(path):
    """AAR values are written for aapt2; aapt v1 rejects three things in them:
    <id name=".."/> (wants <item type="id" ../>), a format or enum/flag children on an android:
    attribute inside a declare-styleable (taken as redefining it), and one attribute listed twice
    in one declare-styleable."""
    src = open(path, encoding='utf-8').read()
    out = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', src)
    # a fraction in <dimen> (aapt2 takes it; aapt v1 wants an item with format="fraction")
    out = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>',
                 r'<item name="\1" type="dimen" format="fraction">\2</item>', out)
    def styleable(m):
        seen = set()
        def attr(a):
            nm = re.search(r'name="([^"]+)"', a.group(1)).group(1)
            if nm in seen:
                return ''
            seen.add(nm)
            if nm.startswith('android:'):
                return '<attr name="%s"/>' % nm
            return a.group(0)
        return m.group(1) + ATTR_BLOCK.sub(attr, m.group(2)) + m.group(3)
    out = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, out, flags=re.S)
    if out != src:
        open(path, 'w', encoding='utf-8').write(out)

_known = None
placeholders = set()
PLACEHOLDERS_FILE = os.path.join(build, 'aars', '.aapt1-placeholders')
def known_android_attrs():
    """Public attrs of the framework-res.apk we link against (API 29 for Debian's)."""
    global _known
    if _known is None:
        out = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
        _known = set(re.findall(r'spec resource 0x01[0-9a-f]+ android:attr/(\w+): flags=0x40000000', out))
    return _known

def strip_unknown_android_attrs(path, values):
    """Newer AndroidX (core >= 1.7, appcompat >= 1.4, material >= 1.5) uses framework attrs of
    API 30+ (android:lStar, ...), which an API 29 framework-res lacks: drop those uses."""
    known = known_android_attrs()
    src = open(path, encoding='utf-8').read()
    unknown = lambda n: n not in known
    if values:
        # in a declare-styleable, keep the slot under a placeholder attr that nothing sets, so the
        # library's R.styleable.X_android_Y index still exists (hasValue() is simply false)
        def slot(m):
            if not unknown(m.group(1)):
                return m.group(0)
            placeholders.add(m.group(1))
            return '<attr name="aapt1_android_%s"/>' % m.group(1)
        out = re.sub(r'<attr\s+name="android:(\w+)"\s*/>', slot, src)
        out = re.sub(r'<item\s+name="android:(\w+)"[^>]*>.*?</item>', lambda m: '' if unknown(m.group(1)) else m.group(0), out, flags=re.S)
    else:
        out = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m.group(1)) else m.group(0), src)
    if out != src:
        open(path, 'w', encoding='utf-8').write(out)

def expand_macros(res):
    """<macro> (aapt2 only, material >= 1.6): substitute @macro/x by its value, drop the macros."""
    macros = {}
    for v in glob.glob(os.path.join(res, 'values*', '*.xml')):
        src = open(v, encoding='utf-8').read()
        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', src, re.S):
            macros[m.group(1)] = m.group(2).strip()
        out = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', src, flags=re.S)
        if out != src:
            open(v, 'w', encoding='utf-8').write(out)
    if not macros:
        return
    for _ in range(3):  # macros may name macros
        macros = {k: re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        src = open(f, encoding='utf-8').read()
        out = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], src)
        if out != src:
            open(f, 'w', encoding='utf-8').write(out)

def fix_res_for_aapt1(res):
    if STRIP:
        # res/*-v30.., -v31.. use framework resources an API 29 framework-res.apk lacks
        for q in glob.glob(os.path.join(res, '*-v[0-9]*')):
            m = re.search(r'-v(\d+)$', os.path.basename(q))
            if m and int(m.group(1)) > 29:
                shutil.rmtree(q)
    expand_macros(res)
    for v in glob.glob(os.path.join(res, 'values*', '*.xml')):
        fix_values_for_aapt1(v)
        if STRIP:
            strip_unknown_android_attrs(v, True)
    if STRIP:
        for f in glob.glob(os.path.join(res, '*', '*.xml')):
            if not os.path.basename(os.path.dirname(f)).startswith('values'):
                strip_unknown_android_attrs(f, False)
    # aapt v1 does not accept a forward reference @id/x to an id created later in the same file
    # with @+id/x (aapt2 does): make every such reference in layout/menu/xml/... files create it.
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            continue
        src = open(f, encoding='utf-8').read()
        out = re.sub(r'"@id/', '"@+id/', src)
        if out != src:
            open(f, 'w', encoding='utf-8').write(out)

# 5. the compiled sources: src/main/java less excluded-sources.txt (files not yet mended)
main_src = os.path.join(build, 'main-src')
shutil.rmtree(main_src, ignore_errors=True)
excluded = set()
if os.path.exists(os.path.join(base, 'excluded-sources.txt')):
    for line in open(os.path.join(base, 'excluded-sources.txt')):
        line = line.split('#')[0].strip()
        if line:
            excluded.add(line)
# TRY_INCLUDE (paths under src/main/java, split by spaces): compile these too, to try a mend first
excluded -= set(os.environ.get('TRY_INCLUDE', '').split())
java_root = os.path.join(base, 'src', 'main', 'java')
for dp, dn, fn in os.walk(java_root):
    for f in fn:
        rel = os.path.relpath(os.path.join(dp, f), java_root)
        if rel in excluded:
            continue
        os.makedirs(os.path.join(main_src, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(dp, f), os.path.join(main_src, rel))

# 0. unpack target/aar-files/*.aar (copied there by maven-dependency-plugin) to target/aars/<name>/
# (names carry group and version, so an existing folder is up to date; one whose AAR is no
# longer on the list is deleted, and then the classes in target/classes are stale: stop)
aar_files = sorted(glob.glob(os.path.join(build, 'aar-files', '*.aar')))
wanted = {os.path.basename(f)[:-4] for f in aar_files}
os.makedirs(os.path.join(build, 'aars'), exist_ok=True)
stale = [d for d in os.listdir(os.path.join(build, 'aars'))
         if not d.startswith('.') and d not in wanted]
for d in stale:
    shutil.rmtree(os.path.join(build, 'aars', d))
if stale and os.path.exists(os.path.join(build, 'aars', '.classes-unzipped')):
    sys.exit('android_prep: the AAR list changed (%s gone): run mvn clean' % ', '.join(stale))
for f in aar_files:
    d = os.path.join(build, 'aars', os.path.basename(f)[:-4])
    if not os.path.isdir(d):
        with zipfile.ZipFile(f) as z:
            z.extractall(d + '.tmp')
        fix_res_for_aapt1(os.path.join(d + '.tmp', 'res'))
        os.rename(d + '.tmp', d)
aars = sorted(d for d in glob.glob(os.path.join(build, 'aars', '*')) if os.path.isdir(d))
if os.path.exists(PLACEHOLDERS_FILE):
    placeholders |= set(open(PLACEHOLDERS_FILE).read().split())
if placeholders:
    open(PLACEHOLDERS_FILE, 'w').write('\n'.join(sorted(placeholders)))
app_manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
app_pkg = ET.parse(app_manifest).getroot().get('package')

# 1. classes -------------------------------------------------------------------------------
classes = os.path.join(build, 'classes')
os.makedirs(classes, exist_ok=True)
stamp = os.path.join(build, 'aars', '.classes-unzipped')
if not os.path.exists(stamp) or any(os.path.getmtime(d) > os.path.getmtime(stamp) for d in aars):
    for d in aars:
        for jar in [os.path.join(d, 'classes.jar')] + sorted(glob.glob(os.path.join(d, 'libs', '*.jar'))):
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith('/') or n.startswith('META-INF/') and not n.startswith('META-INF/services/') \
                            and not n.endswith('.kotlin_module'):
                        continue
                    z.extract(n, classes)
    open(stamp, 'w').close()

# 2. aapt ---------------------------------------------------------------------------------
lib_pkgs, res_dirs, asset_dirs, lib_manifests, lib_rtxt = [], [], [], [], {}
for d in aars:
    m = os.path.join(d, 'AndroidManifest.xml')
    if os.path.exists(m):
        pkg = ET.parse(m).getroot().get('package')
        lib_manifests.append(m)
        if pkg and pkg != app_pkg and pkg not in lib_pkgs:
            lib_pkgs.append(pkg)
            if os.path.exists(os.path.join(d, 'R.txt')):
                lib_rtxt[pkg] = os.path.join(d, 'R.txt')
    r = os.path.join(d, 'res')
    # the old support library's res repeats AndroidX core's under other formats: AndroidX's are used
    if os.path.isdir(r) and os.listdir(r) and not os.path.basename(d).startswith('com.android.support.'):
        res_dirs.append(r)
    a = os.path.join(d, 'assets')
    if os.path.isdir(a):
        asset_dirs.append(a)

# aapt v1 (Android 10) knows no res/navigation type: copy the app's res to target/ and move
# navigation graphs to res/xml; R.navigation.* is then added to every R.java as an alias.
app_res = os.path.join(build, 'app-res')
shutil.rmtree(app_res, ignore_errors=True)
shutil.copytree(os.path.join(base, 'src/main/res'), app_res)
nav_names = []
for nd in glob.glob(os.path.join(app_res, 'navigation*')):
    xd = os.path.join(app_res, os.path.basename(nd).replace('navigation', 'xml', 1))
    os.makedirs(xd, exist_ok=True)
    for f in os.listdir(nd):
        shutil.move(os.path.join(nd, f), os.path.join(xd, f))
        if os.path.basename(nd) == 'navigation':
            nav_names.append(os.path.splitext(f)[0])
    os.rmdir(nd)
for f in glob.glob(os.path.join(app_res, '*', '*.xml')):
    src = open(f, encoding='utf-8').read()
    out = src.replace('"@navigation/', '"@xml/')
    if out != src:
        open(f, 'w', encoding='utf-8').write(out)
fix_res_for_aapt1(app_res)
if placeholders:
    os.makedirs(os.path.join(app_res, 'values'), exist_ok=True)
    with open(os.path.join(app_res, 'values', 'aapt1_placeholders.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(
            '  <attr name="aapt1_android_%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>\n' % n
            for n in sorted(placeholders)) + '</resources>\n')

# 3. merged manifest (done before aapt: aapt packages it into the resources apk) ------------
tree = ET.parse(app_manifest)
root = tree.getroot()
app = root.find('application')
seen = {}
for el in list(app):
    seen[(el.tag, el.get(A + 'name'))] = el
for m in lib_manifests:
    lroot = ET.parse(m).getroot()
    for perm in lroot.findall('uses-permission'):
        if not any(p.get(A + 'name') == perm.get(A + 'name') for p in root.findall('uses-permission')):
            root.insert(0, perm)
    lapp = lroot.find('application')
    if lapp is None:
        continue
    for el in lapp:
        key = (el.tag, el.get(A + 'name'))
        if key in seen:  # same provider in several libraries (androidx.startup): merge meta-data
            have = {c.get(A + 'name') for c in seen[key]}
            for c in el:
                if c.get(A + 'name') not in have:
                    seen[key].append(c)
            continue
        seen[key] = el
        app.append(el)
merged = os.path.join(build, 'AndroidManifest.xml')
text = ET.tostring(root, encoding='unicode').replace('${applicationId}', app_pkg)
# tools:* attributes mean nothing to aapt v1 and tools:node="remove" etc. are not applied here
text = re.sub(r'\s+tools:[A-Za-z]+="[^"]*"', '', text)
open(merged, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + text)

gen = os.path.join(build, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
ap = os.path.join(build, 'resources.ap_')
assets = os.path.join(build, 'merged-assets')
shutil.rmtree(assets, ignore_errors=True)
os.makedirs(assets)
for a in asset_dirs + ([os.path.join(base, 'src/main/assets')] if os.path.isdir(os.path.join(base, 'src/main/assets')) else []):
    shutil.copytree(a, assets, dirs_exist_ok=True)
symbols = os.path.join(build, 'r-symbols')
os.makedirs(symbols, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', merged, '-I', framework, '-J', gen, '-F', ap, '-S', app_res,
       '--output-text-symbols', symbols]
# the first -S wins. After the app's own res, a library must come before the libraries it depends
# on (material before appcompat before core): an AAR's R.txt holds its dependencies' symbols too,
# so a longer R.txt is taken as "more dependent".
def rtxt_size(res):
    f = os.path.join(os.path.dirname(res), 'R.txt')
    return sum(1 for _ in open(f)) if os.path.exists(f) else 0
for r in sorted(res_dirs, key=lambda r: (-rtxt_size(r), r)):
    cmd += ['-S', r]
if app_extra:
    cmd += ['--extra-packages', ':'.join(app_extra)]
if os.listdir(assets):
    cmd += ['-A', assets]
open(os.path.join(build, 'aapt-command.txt'), 'w').write(' \\\n  '.join(cmd) + '\n')
p = subprocess.run(cmd, capture_output=True, text=True)
if p.returncode != 0:
    sys.stderr.write(p.stdout + p.stderr)
    sys.stderr.write('\naapt failed: ' + ' '.join(cmd[:12]) + ' ...\n')
    sys.exit(1)

# R.navigation alias for graphs compiled as xml
if nav_names:
    for rj in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        src = open(rj).read()
        ids = {n: re.search(r'public static final int %s=(0x[0-9a-f]+);' % n,
                            src[src.index('public static final class xml'):]).group(1) for n in nav_names}
        block = '    public static final class navigation {\n' + ''.join(
            '        public static final int %s=%s;\n' % (n, v) for n, v in ids.items()) + '    }\n'
        src = src[:src.rindex('}')] + block + '}\n'
        open(rj, 'w').write(src)

# Library R classes hold only the symbols in the library's own R.txt (as AGP does), with the ids
# of the final table; a full R.java per library package would be ~2 MB each.
def read_rtxt(path):
    out = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out
app_syms = read_rtxt(os.path.join(symbols, 'R.txt'))
if nav_names:
    for n in nav_names:
        app_syms[('navigation', n)] = app_syms[('xml', n)]
missing = 0
for pkg in lib_pkgs:
    wanted = read_rtxt(lib_rtxt[pkg]) if pkg in lib_rtxt else {}
    by_type = {}
    for (typ, name) in wanted:
        alias = (typ, name.replace('_android_', '_aapt1_android_', 1)) if typ == 'styleable' else None
        if (typ, name) in app_syms:
            by_type.setdefault(typ, []).append((name,) + app_syms[(typ, name)])
        elif alias in app_syms:
            by_type.setdefault(typ, []).append((name,) + app_syms[alias])
        else:
            missing += 1
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for typ in sorted(by_type):
            f.write('  public static final class %s {\n' % typ)
            for name, jt, val in sorted(by_type[typ]):
                f.write('    public static final %s %s = %s;\n' % (jt, name, val.replace('{', 'new int[] {') if jt == 'int[]' else val))
            f.write('  }\n')
        f.write('}\n')
if missing:
    print('android_prep: %d library R.txt symbols not in the final table (dropped)' % missing)

# 3b. kotlinx.android.synthetic stand-in ---------------------------------------------------
# The kotlin-android-extensions compiler plugin is gone since Kotlin 1.8 and no Maven plugin
# provides it. Its imports (kotlinx.android.synthetic.main.<layout>.* and .view.*) resolve
# against plain extension properties generated here from the app's layouts.
WIDGET_PKG = {'View': 'android.view', 'ViewStub': 'android.view', 'SurfaceView': 'android.view',
              'TextureView': 'android.view', 'WebView': 'android.webkit'}
syn = os.path.join(build, 'generated-sources', 'synthetic')
shutil.rmtree(syn, ignore_errors=True)
layouts = {}
for lf in sorted(glob.glob(os.path.join(app_res, 'layout*', '*.xml'))):
    name = os.path.splitext(os.path.basename(lf))[0]
    for el in ET.parse(lf).iter():
        vid = el.get(A + 'id') or ''
        m = re.match(r'@\+?id/(\w+)$', vid)
        if not m or el.tag in ('fragment', 'requestFocus'):
            continue
        tag = el.tag
        if tag == 'view':
            tag = el.get('class') or 'View'
        if tag in ('include', 'merge'):
            cls = 'android.view.View'
        elif '.' in tag:
            cls = tag
        else:
            cls = WIDGET_PKG.get(tag, 'android.widget') + '.' + tag
        layouts.setdefault(name, {}).setdefault(m.group(1), cls)
# a view class of the app's own that is not compiled (excluded-sources.txt) is typed as a plain View
defined = set()
for root_dir in (main_src, os.path.join(base, 'stubs', 'libs')):
    for dp, dn, fn in os.walk(root_dir):
        for f in fn:
            if f.endswith(('.kt', '.java')):
                t = open(os.path.join(dp, f), encoding='utf-8').read()
                m = re.search(r'^package\s+([\w.]+)', t, re.M)
                for c in re.findall(r'^(?:\s*(?:public|internal|open|abstract|data|sealed|final|private)\s+)*(?:class|object|interface)\s+(\w+)', t, re.M):
                    defined.add((m.group(1) + '.' if m else '') + c)
for ids in layouts.values():
    for vid, cls in ids.items():
        # a library's class (unzipped into target/classes) keeps its type
        library = not cls.startswith(('com.dradarex.', 'com.app.', 'com.mobile.')) and \
            os.path.exists(os.path.join(classes, *cls.split('.')) + '.class')
        if not cls.startswith(('android.', 'androidx.', 'com.google.')) and cls not in defined and not library:
            ids[vid] = 'android.view.View'
# A Fragment's accessor gives null while the fragment has no view, as the plugin's did; the
# null passes as the view's type, so code that tests the view for null sees it.
os.makedirs(os.path.join(syn, 'kotlinx', 'android', 'synthetic'), exist_ok=True)
with open(os.path.join(syn, 'kotlinx', 'android', 'synthetic', 'FragmentViews.kt'), 'w') as f:
    f.write('package kotlinx.android.synthetic\n\n@Suppress("UNCHECKED_CAST")\n'
            'fun <T : android.view.View?> viewOrNull(fragment: androidx.fragment.app.Fragment, id: Int): T = fragment.view?.findViewById<T>(id) as T\n')
for name, ids in layouts.items():
    for sub, recv, call in (('', ['android.app.Activity', 'android.app.Dialog'], 'findViewById'),
                            ('', ['androidx.fragment.app.Fragment'], 'kotlinx.android.synthetic.viewOrNull'),
                            ('view', ['android.view.View'], 'findViewById')):
        pkg = 'kotlinx.android.synthetic.main.' + name + ('.' + sub if sub else '')
        d = os.path.join(syn, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        fn = os.path.join(d, 'Synthetic%s.kt' % (recv[0].split('.')[-1]))
        with open(fn, 'w') as f:
            f.write('@file:Suppress("unused", "RemoveRedundantQualifierName")\n'
                    '@file:JvmName("Synthetic_%s_%s%s")\npackage %s\n\n' % (
                        name, sub or 'main', recv[0].split('.')[-1], pkg))
            for r in recv:
                for vid, cls in sorted(ids.items()):
                    f.write('inline val %s.%s: %s get() = %s<%s>(%s%s.R.id.%s)\n' % (
                        r, vid, cls, call, cls, 'this, ' if sub == '' and r.endswith('Fragment') else '', app_pkg, vid))

# 4. Robolectric ---------------------------------------------------------------------------
cfg_dir = os.path.join(build, 'test-classes', 'com', 'android', 'tools')
os.makedirs(cfg_dir, exist_ok=True)
with open(os.path.join(cfg_dir, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\n' % merged)
    f.write('android_merged_assets=%s\n' % assets)
    f.write('android_resource_apk=%s\n' % ap)
    f.write('android_custom_package=%s\n' % app_pkg)
print('android_prep: %d AARs, %d res dirs, %d R packages, %.1fs' % (len(aars), len(res_dirs), len(lib_pkgs) + 1, time.time() - t0))
