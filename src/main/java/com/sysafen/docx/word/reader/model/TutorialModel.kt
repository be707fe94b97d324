/*
 * Holds one tutorial page: an image resource id, a title and body text, all mutable.
 */
package com.sysafen.docx.word.reader.model

class TutorialModel(var imgTutorial: Int, var title: String,var content:String) {

}
