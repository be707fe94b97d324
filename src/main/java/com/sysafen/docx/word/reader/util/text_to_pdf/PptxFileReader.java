/*
 * Converts a .pptx stream into PDF text with POI's XSLF model: each slide starts a new page, and
 * each text shape on it becomes one iText paragraph in the caller's font.
 */
package com.sysafen.docx.word.reader.util.text_to_pdf;

import android.content.Context;
import android.net.Uri;

import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.sysafen.docx.word.reader.util.FileReader;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFTextShape;

import java.io.InputStream;

/**
 * Reads a .pptx file with POI XSLF: each slide's text shapes on a page of their own.
 */
public class PptxFileReader extends FileReader {

    public PptxFileReader(Context context) {
        super(context);
    }

    @Override
    protected void createDocumentFromStream(Uri toLoad, Document mDocument, Font font, InputStream stream) throws Exception {
        // XMLSlideShow reads the whole package before the loop, so a stream that is not a .pptx
        // throws here and adds nothing to the PDF.
        XMLSlideShow slideShow = new XMLSlideShow(stream);
        for (XSLFSlide slide : slideShow.getSlides()) {
            // newPage does nothing while the current page is empty, so a slide without text
            // adds no page.
            mDocument.newPage();
            for (XSLFShape shape : slide.getShapes()) {
                // Only XSLFTextShape instances contribute; pictures, connectors and group shapes
                // are skipped, along with any text nested inside a group.
                if (shape instanceof XSLFTextShape) {
                    mDocument.add(new Paragraph(((XSLFTextShape) shape).getText(), font));
                }
            }
        }
        slideShow.close();
    }
}
