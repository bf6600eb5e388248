package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import projekt.launcher.R;

/**
 * Draws a section's letter over the first icon of each section of a drawer grid. The adapter
 * records each bound row's section in sectionInfo.
 */
public final class SectionDecoration extends RecyclerView.ItemDecoration {
    public final SparseArray<String> sectionInfo = new SparseArray<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SectionDecoration(RecyclerView recyclerView) {
        paint.setTextSize(recyclerView.getResources()
                .getDimension(R.dimen.all_apps_section_text_size));
        paint.setColor(recyclerView.getResources().getColor(R.color.all_apps_section_text, null));
        paint.setFakeBoldText(true);
    }

    /** Whether the row at this position starts a new section. */
    public boolean isSectionStart(int position) {
        String section = sectionInfo.get(position);
        return section != null && (position == 0 || !section.equals(sectionInfo.get(position - 1)));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            int position = holder == null ? RecyclerView.NO_POSITION : holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && isSectionStart(position)) {
                canvas.drawText(sectionInfo.get(position), child.getLeft() + child.getPaddingLeft(),
                        child.getTop() + paint.getTextSize(), paint);
            }
        }
    }
}
