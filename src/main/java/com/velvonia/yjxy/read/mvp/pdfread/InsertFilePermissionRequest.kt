package com.velvonia.yjxy.read.mvp.pdfread

import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

/** Inserts a file (a photo when isPhoto) once the storage permission is granted. */
class InsertFilePermissionRequest(target: PdfReadFragment, private val isPhoto: Boolean) : GrantableRequest {
    private val weakTarget = WeakReference(target)

    override fun grant() {
        weakTarget.get()?.insertFile(isPhoto)
    }
}
