/*
 * Converts a spreadsheet to a PDF on an AsyncTask. onPreExecute tells the listener the job has
 * started. doInBackground reads every sheet with POI and writes each one as an iText table.
 * onPostExecute passes the outcome and the destination path back. mSuccess is the only state
 * shared between these steps: the background step writes it and onPostExecute reads it afterwards.
 */
package com.sysafen.docx.word.reader.util.excel_to_pdf;

import android.os.AsyncTask;

import com.itextpdf.text.Document;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import java.io.File;
import java.io.FileOutputStream;

public class ExcelToPDFAsync extends AsyncTask<Void, Void, Void> {
    private final String mPath;
    private final String mDestPath;
    private final OnPDFCreatedInterface mOnPDFCreatedInterface;
    /**
     * Stays false unless every sheet was written and both files were closed.
     */
    private boolean mSuccess;

    /**
     * The password arguments are taken as the caller passes them; the PDF is never encrypted.
     *
     * @param parentPath            the .xls or .xlsx file
     * @param destPath              the PDF to write
     * @param onPDFCreatedInterface told when the conversion starts and ends
     */
    public ExcelToPDFAsync(String parentPath, String destPath, OnPDFCreatedInterface onPDFCreatedInterface,
                           boolean passwordProtected, String password) {
        this.mPath = parentPath;
        this.mDestPath = destPath;
        this.mOnPDFCreatedInterface = onPDFCreatedInterface;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mOnPDFCreatedInterface.onPDFCreationStarted();
    }

    /**
     * Each sheet with rows becomes a table as wide as its longest row, on its own page. Formula
     * cells show their cached values. Any exception, including a workbook without rows, makes the
     * result false.
     */
    @Override
    protected Void doInBackground(Void... voids) {
        try {
            // Opened read-only, so closing the workbook leaves the source file as it was.
            Workbook workbook = WorkbookFactory.create(new File(mPath), null, true);
            DataFormatter formatter = new DataFormatter();
            formatter.setUseCachedValuesForFormulaCells(true);

            File parent = new File(mDestPath).getParentFile();
            // Missing folders are created so the output stream can be opened.
            if (!parent.exists()) parent.mkdirs();
            Document document = new Document(PageSize.A4);
            // The writer must be attached before open, so that the document's content goes to
            // mDestPath.
            PdfWriter.getInstance(document, new FileOutputStream(mDestPath));
            document.open();
            for (Sheet sheet : workbook) {
                int columns = 0;
                for (Row row : sheet) {
                    // getLastCellNum is one past the last cell index and -1 for a row without
                    // cells, so rows reaching columns 4 and 6 give 7 columns.
                    columns = Math.max(columns, row.getLastCellNum());
                }
                // A sheet with no cells adds neither a table nor a page.
                if (columns == 0) continue;
                PdfPTable table = new PdfPTable(columns);
                table.setWidthPercentage(100);
                for (Row row : sheet) {
                    // Shorter rows are padded with empty cells, since PdfPTable fills cells left
                    // to right and starts a new row only after columns cells.
                    for (int i = 0; i < columns; i++) {
                        Cell cell = row.getCell(i);
                        table.addCell(cell == null ? "" : formatter.formatCellValue(cell));
                    }
                }
                document.add(table);
                // Each sheet's table ends its page, so the next sheet starts on a fresh one.
                document.newPage();
            }
            document.close();
            workbook.close();
            mSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            mSuccess = false;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Runs after doInBackground, so mSuccess already holds the outcome.
        mOnPDFCreatedInterface.onPDFCreatedExcel(mSuccess, mDestPath);
    }
}
