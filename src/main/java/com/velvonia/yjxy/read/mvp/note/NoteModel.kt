/*
 * Model of the note screen, a BaseModel over the repository manager with nothing added.
 */
package com.velvonia.yjxy.read.mvp.note

import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

class NoteModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), InsertNoteContract.InsertNoteModel
