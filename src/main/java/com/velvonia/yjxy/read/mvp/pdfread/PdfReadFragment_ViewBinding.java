/*
 * Attaches the PDF reader fragment's container, catalog panel and catalog list views to a
 * PdfReadFragment from a given root view, and clears them again in unbind. All three lookups are
 * optional, so a layout lacking one of these ids leaves that field null instead of failing.
 */
package com.velvonia.yjxy.read.mvp.pdfread;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvonia.yjxy.read.R;

public final class PdfReadFragment_ViewBinding implements Unbinder {
  private PdfReadFragment target;

  @UiThread
  public PdfReadFragment_ViewBinding(PdfReadFragment target, View source) {
    this.target = target;

    target.mPdfContainer = Utils.findOptionalViewAsType(source, R.id.pdf_container, "field 'mPdfContainer'", RelativeLayout.class);
    target.mCatalogParent = Utils.findOptionalViewAsType(source, R.id.linaer_read_catalog_parent, "field 'mCatalogParent'", LinearLayout.class);
    target.mCatalogRv = Utils.findOptionalViewAsType(source, R.id.read_recyclerview, "field 'mCatalogRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PdfReadFragment target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPdfContainer = null;
    target.mCatalogParent = null;
    target.mCatalogRv = null;
  }
}
