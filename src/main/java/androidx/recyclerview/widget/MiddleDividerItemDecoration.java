/*
 * The item decoration's two callbacks share one rule: getItemOffsets reserves a strip after each
 * item that hasDivider accepts, and onDraw later paints the drawable into that same strip.
 * hasDivider decides from the adapter position, the item count and the span count, which is the
 * GridLayoutManager's span count or 1 for any other layout manager. mBounds is one reusable
 * rectangle that onDraw overwrites for every child. When the theme gives no drawable, both
 * callbacks do nothing.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Divider between the items of a list or grid, never on its outer edges: with VERTICAL a line
 * under every row but the last, with HORIZONTAL a line right of every column but the last. The
 * drawable is the theme's android:listDivider.
 */
public class MiddleDividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * A one-entry attribute array, so the drawable is read back at index 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private final Drawable mDivider;
    private final int mOrientation;
    /**
     * Reused for every child in onDraw to avoid allocating a Rect per child per frame.
     */
    private final Rect mBounds = new Rect();

    public MiddleDividerItemDecoration(Context context, int orientation) {
        // The TypedArray must be recycled once read. getDrawable may return null, and both
        // callbacks then skip all work.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        mOrientation = orientation;
    }

    /**
     * Any layout manager other than a grid counts as one span, so each item is its own row.
     */
    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    private boolean isLastRow(int position, int itemCount, int spans) {
        // Start of the last row. Example: 7 items, 3 spans gives 6 - 6 % 3 = 6, so only position 6
        // is in the last row. With 6 items it gives 5 - 2 = 3, so positions 3 to 5 are.
        int lastRowStart = itemCount - 1 - (itemCount - 1) % spans;
        return position >= lastRowStart;
    }

    private boolean isLastColumn(int position, int itemCount, int spans) {
        // Last in its row, or the final item in a short row. Example with 3 spans: positions 2 and
        // 5 end their rows, and with 5 items position 4 is also last.
        return (position + 1) % spans == 0 || position == itemCount - 1;
    }

    private boolean hasDivider(int position, int itemCount, int spans) {
        // A view being removed or not yet bound has no adapter position and gets no divider.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        return mOrientation == VERTICAL ? !isLastRow(position, itemCount, spans) : !isLastColumn(position, itemCount, spans);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Clearing the rect matters because the same Rect is reused across items by RecyclerView.
        if (mDivider == null || !hasDivider(parent.getChildAdapterPosition(view), state.getItemCount(), spanCount(parent))) {
            outRect.setEmpty();
            return;
        }
        if (mOrientation == VERTICAL) {
            // The reserved height equals the drawable's intrinsic height, so onDraw can place it
            // flush against the bottom edge without overlapping the next item.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int spans = spanCount(parent);
        // Only attached children are visited, so off-screen items cost nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent.getChildAdapterPosition(child), state.getItemCount(), spans)) {
                continue;
            }
            // These bounds include the offset added in getItemOffsets, so the bottom edge minus
            // the intrinsic height lands exactly in the reserved strip.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            if (mOrientation == VERTICAL) {
                // Adding the translation keeps the divider moving with the child during item
                // animations.
                int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                mDivider.setBounds(mBounds.left, bottom - mDivider.getIntrinsicHeight(), mBounds.right, bottom);
            } else {
                int right = mBounds.right + Math.round(child.getTranslationX());
                mDivider.setBounds(right - mDivider.getIntrinsicWidth(), mBounds.top, right, mBounds.bottom);
            }
            mDivider.draw(c);
        }
    }
}
