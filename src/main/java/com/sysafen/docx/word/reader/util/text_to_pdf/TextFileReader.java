/*
 * Converts a plain-text stream into PDF text, decoding it as UTF-8 and adding each line as one
 * iText paragraph in the caller's font.
 */
package com.sysafen.docx.word.reader.util.text_to_pdf;

import android.content.Context;
import android.net.Uri;

import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.sysafen.docx.word.reader.util.FileReader;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a .txt file as UTF-8, one paragraph a line.
 */
public class TextFileReader extends FileReader {

    public TextFileReader(Context context) {
        super(context);
    }

    @Override
    protected void createDocumentFromStream(Uri toLoad, Document mDocument, Font font, InputStream stream) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        String line;
        // readLine drops the line ending, so "first line\nsecond line\n" gives two paragraphs and
        // no empty third one, while a blank line in the middle becomes an empty paragraph.
        while ((line = reader.readLine()) != null) {
            mDocument.add(new Paragraph(line, font));
        }
        reader.close();
    }
}
