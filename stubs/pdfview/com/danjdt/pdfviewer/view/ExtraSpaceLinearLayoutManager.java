// Stand-in for the PDF view library's layout manager: pages stand in a vertical column.
package com.danjdt.pdfviewer.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ExtraSpaceLinearLayoutManager extends LinearLayoutManager {
    public ExtraSpaceLinearLayoutManager(Context context) {
        super(context);
    }
}
