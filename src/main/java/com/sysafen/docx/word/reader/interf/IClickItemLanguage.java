/*
 * A single-method callback that gives the receiver the language string chosen by a click.
 */
package com.sysafen.docx.word.reader.interf;

public interface IClickItemLanguage {
    void onClickItemLanguage(String language);
}
