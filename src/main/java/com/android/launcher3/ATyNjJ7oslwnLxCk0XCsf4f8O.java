package com.android.launcher3;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.xPCUkIR1NCgXDLUKbO4;

/**
 * The kind of adapter a grid adapter decoration draws for.
 */
public abstract class ATyNjJ7oslwnLxCk0XCsf4f8O<VH extends xPCUkIR1NCgXDLUKbO4> extends RecyclerView.Adapter<VH> {
}
