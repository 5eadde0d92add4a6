/*
 * Platforms a tutorial can target, each carrying its lowercase string value.
 */
package com.app.data.entity.user

enum class TutorialType(val value: String) {
    ANDROID("android"),
    TABLET("tablet"),
    IOS("ios"),
    IPAD("ipad"),
    WEB("web")
}
