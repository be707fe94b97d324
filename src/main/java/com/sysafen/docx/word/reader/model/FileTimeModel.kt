package com.sysafen.docx.word.reader.model

import java.io.File

/**
 * A recent file with the time it was opened.
 */
class FileTimeModel(var file: File, var time: Long, var path: String) {

}
