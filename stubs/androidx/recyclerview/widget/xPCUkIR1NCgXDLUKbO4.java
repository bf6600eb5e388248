// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (AndroidX RecyclerView, kept here under its obfuscated name).
package androidx.recyclerview.widget;

import android.view.View;

public abstract class xPCUkIR1NCgXDLUKbO4 {
    public final View itemView;
    int position = RecyclerView.NO_POSITION;
    int itemViewType;

    public xPCUkIR1NCgXDLUKbO4(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    /** The adapter position this holder was last bound to, or NO_POSITION while unbound. */
    public final int X4QxyR9r8iZzZHPatQzYHF() {
        return position;
    }
}
