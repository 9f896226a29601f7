package com.velvalix.frame.pepbook.cache;

import com.zaltero.uiextensions60.utils.OnPageEventListener;

/** Page events of the PDF view; override the ones needed. */
public abstract class PageListener extends OnPageEventListener {
}
