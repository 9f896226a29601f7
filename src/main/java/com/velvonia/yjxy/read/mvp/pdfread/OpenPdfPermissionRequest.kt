package com.velvonia.yjxy.read.mvp.pdfread

import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

/** Opens the PDF once the storage permission is granted. */
class OpenPdfPermissionRequest(target: PdfReadFragment, private val pdfPath: String?) : GrantableRequest {
    private val weakTarget = WeakReference(target)

    override fun grant() {
        weakTarget.get()?.openPdf(pdfPath)
    }
}
