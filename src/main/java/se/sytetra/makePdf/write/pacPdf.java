/*
 * Writes a PDF for the record identified by pacId: a date line, a title, a three-column table of
 * pros and cons for doing and for not doing the record's subject, and a footer with an image and a
 * credit line. main creates the document and writer on filepath, then addMetaData sets the title
 * and addContent fills the body. addContent reads five strings from the database first, then takes
 * one of two layouts. When Constants.isRTL is set, every part sits in table cells with
 * right-to-left run direction and reversed column order; otherwise plain paragraphs and a
 * left-to-right table are used, each layout with its own footer builder.
 */
package se.sytetra.makePdf.write;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import se.sytetra.Database.DBFunctions;
import se.sytetra.Dbt112.R;
import se.sytetra.Functions.Functions;
import se.sytetra.MyData.Constants;

public class pacPdf {

	/**
	 * Set anew by each addContent call and closed there right after the five strings are read.
	 */
	static DBFunctions db;
	
  /**
   * Any exception is printed and swallowed; the partial file is removed, so the caller finds no
   * PDF.
   */
  public static void main(int pacId, String date, String filepath, Context context) {
	  Log.d(
			  Constants.PATH.toString(),
			  "pacPdf.main()"
	  );
	  try {
		  Document document = new Document(PageSize.A4);
		  String innerSDCardPath = Environment.getExternalStorageDirectory().toString();
		  // Creates the app-named folder on external storage; mkdirs returning false because the
		  // folder already exists is ignored, and the PDF still goes to filepath as given.
		  File filedir = new File(
				  innerSDCardPath+
				  "/"+
				  context.getResources().getString(R.string.app_name)
		  );
		  filedir.mkdirs();
		  // PdfWriter.getInstance must run before document.open, or nothing written to the
		  // document reaches the output stream.
		  PdfWriter writer = PdfWriter.getInstance(
				  document,
				  new FileOutputStream(filepath)
		  );
		  document.open();
	      addMetaData(document, context);
	      addContent(document, pacId, date, writer, context);
	      document.close();
	    } catch (Exception e) {
	      e.printStackTrace();
	      new File(filepath).delete();
	    }	  
  } 
  
  /**
   * Only the title entry of the PDF metadata is set, from the same pdfTitle string shown as the
   * heading.
   */
  private static void addMetaData(Document document, Context context) {
	Log.d(
			  Constants.PATH.toString(),
			  "pacPdf.addMetaData()"
	);
    document.addTitle(
    		context.getResources().getString(R.string.pdfTitle)
    );
  }
  
  /**
   * Expects an open document; font, database and layout failures propagate to main, which prints
   * them and deletes the file.
   */
  private static void addContent(Document document, int pacId, String date, PdfWriter writer, Context context) throws DocumentException, IOException {
	  
	Log.d(
			  Constants.PATH.toString(),
			  "pacPdf.addContent()"
	);
    
	Font headFont;
	Font normalFont;
	Font bodyFont;
    Font footFont;
	
    // Both fonts are embedded with Identity-H encoding, so any glyph present in the font files can
    // be drawn whatever the script; FreeSans replaces the Alef pair when the language is Russian.
    BaseFont base_font = BaseFont.createFont("assets/fonts/AlefRegular.ttf", "Identity-H", true);
    BaseFont base_font_bold = BaseFont.createFont("assets/fonts/AlefBold.ttf", "Identity-H", true);

    if (Constants.LANGUAGE == "ru") {
    	base_font = BaseFont.createFont("assets/fonts/FreeSans.ttf", "Identity-H", true);
    	base_font_bold = BaseFont.createFont("assets/fonts/FreeSansBold.ttf", "Identity-H", true);
    }

    headFont = new Font(base_font_bold, 18, Font.BOLD);
	normalFont = new Font(base_font, 12, Font.NORMAL);
	bodyFont = new Font(base_font_bold, 12, Font.BOLD);
	bodyFont = new Font(base_font_bold, 16, Font.BOLD);
	footFont = new Font(base_font, 10, Font.ITALIC);
    
    // All five strings are read before any layout and the database is closed at once, so a layout
    // error cannot leave it open.
    db =  Functions.startDB(context);
    
    // Lowercased because it is appended after the pdfTo and pdfNot labels to form each row's
    // label.
    String subTitle = db.getPacTitle(pacId).toLowerCase();
    String prosToDo = db.getPacProsToDo(pacId);
    String consToDo = db.getPacConsToDo(pacId);
    String prosNotToDo = db.getPacProsNotToDo(pacId);
    String consNotToDo = db.getPacConsNotToDo(pacId);

    db.close();
    
    
    // iText applies right-to-left run direction only inside table cells, not to plain paragraphs,
    // so in this branch the date, title, body and footer are all tables.
    if(Constants.isRTL) {
        
        // date
        
        PdfPTable table1 = new PdfPTable(1);
    	table1.setWidthPercentage(100);
    	PdfPCell cell1 = new PdfPCell(
    			new Paragraph(date, footFont)
    	);
    	cell1.setBorder(Rectangle.NO_BORDER);
    	cell1.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
    	cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
    	table1.addCell(cell1);
    	document.add(table1);
    	
        // title
    	
    	PdfPTable table2 = new PdfPTable(1);
    	table2.setWidthPercentage(100);
    	PdfPCell cell2 = new PdfPCell(
    			new Paragraph(
    					context.getResources().getString(R.string.pdfTitle),
    					headFont
    			)
    	);

    	cell2.setBorder(Rectangle.NO_BORDER);
    	cell2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
    			
    	table2.addCell(cell2);
    	document.add(table2);
    	
        Paragraph blankParagraph = new Paragraph();
        // One blank 12pt line between the title and the table.
        addEmptyLine(blankParagraph, normalFont, 1);
        document.add(blankParagraph);
        
        Paragraph tableParagraph = new Paragraph();
        tableParagraph.setFont(normalFont);
        // Widths 2:2:1 give 40%, 40% and 20% of the text width; cells fill left to right, so
        // adding cons, pros, label puts the narrow label column at the right. setHeaderRows(1)
        // repeats the first row if the table breaks across a page.
        PdfPTable table = new PdfPTable(3);
        table.setHeaderRows(1);
        table.setWidthPercentage(100);
        table.setWidths(new float[] {2, 2, 1});
        // Empty, borderless corner cell above the row labels.
        PdfPCell c1 = new PdfPCell(new Paragraph(""));
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);
        c1.setBorder(Rectangle.NO_BORDER);
        c1.setPadding(4);
    	c1.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
        PdfPCell c2 = new PdfPCell(
        		new Paragraph(
        				context.getResources().getString(R.string.pdfPros),
        				normalFont
        		)
        );
        c2.setHorizontalAlignment(Element.ALIGN_CENTER);
        c2.setBorder(Rectangle.NO_BORDER);
        c2.setPadding(4);
    	c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
        PdfPCell c3 = new PdfPCell(
        		new Paragraph(
        				context.getResources().getString(R.string.pdfCons),
        				normalFont
        		)
        );
        c3.setHorizontalAlignment(Element.ALIGN_CENTER);
        c3.setBorder(Rectangle.NO_BORDER);
        c3.setPadding(4);
    	c3.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

        // columns are added in reverse order for right-to-left layout
        table.addCell(c3);
        table.addCell(c2);
        table.addCell(c1);

        // The row label is pdfTo followed directly by subTitle; this branch adds no space string
        // between them, unlike the left-to-right one.
        PdfPCell c21 = new PdfPCell(
        		new Paragraph(
        				context.getResources().getString(R.string.pdfTo) + 
        				subTitle,
        				normalFont
        		)
        );
        c21.setBorder(Rectangle.NO_BORDER);
        c21.setPadding(4);
    	c21.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

        // The item cells take the table's default cell, so they keep borders and, like the label
        // cells, run right-to-left.
        table.getDefaultCell().setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
        // Data cells follow the header order: cons, pros, then the label, so each value sits under
        // its heading.
        table.addCell(new Paragraph(consToDo, normalFont));
        table.addCell(new Paragraph(prosToDo, normalFont));
        table.addCell(c21);

        PdfPCell c31 = new PdfPCell(
        		new Paragraph(
        				context.getResources().getString(R.string.pdfNot) + 
        				subTitle,
        				normalFont
        		)
        );
        c31.setBorder(Rectangle.NO_BORDER);
        c31.setPadding(4);
    	c31.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

        // Second row, for not doing, with the same cons, pros, label order.
        table.addCell(new Paragraph(consNotToDo, normalFont));
        table.addCell(new Paragraph(prosNotToDo, normalFont));
        table.addCell(c31);

        tableParagraph.add(table);
        
		document.add(tableParagraph);
		
        // blankParagraph already holds one blank line, so after this call it holds two, and adding
        // it again puts two blank lines under the table.
        addEmptyLine(blankParagraph, normalFont, 1);
        document.add(blankParagraph);
    	
        // Footer table with the image in a narrow first column and the credit text in the wide
        // second one.
        PdfPTable table4 = addHebFooter(context, footFont);
        
		document.add(table4);
    	
    } else {
    	
        // date
        
        Paragraph p1 = new Paragraph(date, normalFont);
        p1.setAlignment(Paragraph.ALIGN_RIGHT);
        
        // title
        
        Paragraph p2 = new Paragraph();
        Paragraph p21 = new Paragraph(context.getResources().getString(R.string.pdfTitle), headFont);
        p2.add(p21);
        addEmptyLine(p2, normalFont, 1);
        
        // table
        
        Paragraph p = new Paragraph();
        p.setFont(normalFont);
        PdfPTable table = new PdfPTable(3);
        table.setHeaderRows(1);
        table.setWidthPercentage(100);
        // Widths 1:2:2 give 20%, 40% and 40% of the text width, with the narrow label column first
        // on the left.
        table.setWidths(new float[] {1, 2, 2});
        PdfPCell c1 = new PdfPCell(new Phrase(""));
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);
        c1.setBorder(PdfPCell.NO_BORDER);
        c1.setPadding(4);
        table.addCell(c1);
        PdfPCell c2 = new PdfPCell(
        		new Phrase(
        				context.getResources().getString(R.string.pdfPros),
        				normalFont
        		)
        );
        c2.setHorizontalAlignment(Element.ALIGN_CENTER);
        c2.setBorder(PdfPCell.NO_BORDER);
        c2.setPadding(4);
        table.addCell(c2);
        PdfPCell c3 = new PdfPCell(
        		new Phrase(
        				context.getResources().getString(R.string.pdfCons),
        				normalFont
        		)
        );
        c3.setHorizontalAlignment(Element.ALIGN_CENTER);
        c3.setBorder(PdfPCell.NO_BORDER);
        c3.setPadding(4);
        table.addCell(c3);

        // Label and subTitle are joined with the space string resource.
        PdfPCell c21 = new PdfPCell(
        		new Phrase(
        				context.getResources().getString(R.string.pdfTo) + 
        				context.getResources().getString(R.string.space) + 
        				subTitle,
        				normalFont
        		)
        );
        c21.setHorizontalAlignment(Element.ALIGN_LEFT);
        c21.setBorder(PdfPCell.NO_BORDER);
        c21.setPadding(4);
        table.addCell(c21);
        // addCell(Phrase) copies the table's default cell, so data cells keep its border, unlike
        // the borderless header and label cells.
        table.addCell(new Phrase(prosToDo, normalFont));
        table.addCell(new Phrase(consToDo, normalFont));

        PdfPCell c31 = new PdfPCell(
        		new Phrase(
        				context.getResources().getString(R.string.pdfNot) + 
        				context.getResources().getString(R.string.space) + 
        				subTitle,
        				normalFont
        		)
        );
        c31.setHorizontalAlignment(Element.ALIGN_LEFT);
        c31.setBorder(PdfPCell.NO_BORDER);
        c31.setPadding(4);
        table.addCell(c31);
        table.addCell(new Phrase(prosNotToDo, normalFont));
        table.addCell(new Phrase(consNotToDo, normalFont));
        p.add(table);
        
        // spacing
        Paragraph p3 = new Paragraph();
        addEmptyLine(p3, normalFont, 1);
        
        // footer
        
        PdfPTable table4 = addFooter(context, footFont);

        // add all parts
        
        document.add(p1);
        document.add(p2);
        document.add(p);
        document.add(p3);
        document.add(table4);

    }
  }

  /**
   * Two-column, full-width footer split 5:1, about 83% for the image cell and 17% for the credit
   * text. An IOException while reading the asset is caught and the image cell is not added, so the
   * text cell then falls into the first, wide column.
   */
  private static PdfPTable addFooter(Context context, Font footFont) throws DocumentException {
	PdfPTable table = new PdfPTable(2);
  	table.setWidthPercentage(100);
  	table.setWidths(
  			new float[] {
  					5, 
  					1
  			}
  	);
	try {
	    // The asset is decoded to a Bitmap and re-encoded to PNG bytes, since Image.getInstance
	    // takes image bytes.
	    InputStream iamge_stream = context.getAssets().open("puzzlePdf.png");
	    Bitmap bmp = BitmapFactory.decodeStream(
	    		iamge_stream
	    );
	    iamge_stream.close();
	    
	    ByteArrayOutputStream stream = new ByteArrayOutputStream();
	    // PNG is lossless, so the quality value 100 has no effect.
	    bmp.compress(
	    		Bitmap.CompressFormat.PNG, 
	    		100, 
	    		stream
	    );
	    Image image = null;
	    try {
	      image = Image.getInstance(
	    		  stream.toByteArray()
	      );
	      // Only the height is fixed, to 20 points; the width is left as it was.
	      image.scaleAbsoluteHeight(
	    		  20
	      );
	    } catch (IOException e1) {
	      e1.printStackTrace();
	    }
  	    PdfPCell spacerCell = new PdfPCell(image);
  	    spacerCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
  	    spacerCell.setBorder(Rectangle.NO_BORDER);
  	    table.addCell(spacerCell);
	} catch (IOException e) {
	    e.printStackTrace();
	}
  	// The credit line is pdfFooter, the space string, then the app name.
  	String footText = context.getResources().getString(R.string.pdfFooter) + 
  			context.getResources().getString(R.string.space) + 
			context.getResources().getString(R.string.app_name);
  	PdfPCell spacerCell1 = new PdfPCell(
  			new Paragraph(footText, footFont)
  	);
  	// The later ALIGN_RIGHT call replaces this value, so the text ends up right-aligned.
  	spacerCell1.setHorizontalAlignment(Element.ALIGN_MIDDLE);
  	spacerCell1.setBorder(Rectangle.NO_BORDER);
	spacerCell1.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
	spacerCell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
  	table.addCell(spacerCell1);
	return table;
  }

  /**
   * Same image and credit text as addFooter, but split 1:12, about 8% for the image and 92% for
   * the text, with the text cell right-aligned and running right to left.
   */
  private static PdfPTable addHebFooter(Context context, Font footFont) throws DocumentException {
	PdfPTable table = new PdfPTable(2);
  	table.setWidthPercentage(100);
  	table.setWidths(
  			new float[] {
  					1, 
  					12
  			}
  	);
	try {
	    InputStream iamge_stream = context.getAssets().open("puzzlePdf.png");
	    Bitmap bmp = BitmapFactory.decodeStream(
	    		iamge_stream
	    );
	    iamge_stream.close();
	    
	    ByteArrayOutputStream stream = new ByteArrayOutputStream();
	    bmp.compress(
	    		Bitmap.CompressFormat.PNG, 
	    		100, 
	    		stream
	    );
	    Image image = null;
	    try {
	      image = Image.getInstance(
	    		  stream.toByteArray()
	      );
	      image.scaleAbsoluteHeight(
	    		  20
	      );
	    } catch (IOException e1) {
	      e1.printStackTrace();
	    }
  	    PdfPCell spacerCell = new PdfPCell(image);
	    spacerCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
  	    spacerCell.setBorder(Rectangle.NO_BORDER);
  	    table.addCell(spacerCell);
	} catch (IOException e) {
	    e.printStackTrace();
	}
  	String footText = context.getResources().getString(R.string.pdfFooter) + 
  			context.getResources().getString(R.string.space) + 
			context.getResources().getString(R.string.app_name);
  	PdfPCell spacerCell1 = new PdfPCell(
  			new Paragraph(footText, footFont)
  	);
  	spacerCell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
  	spacerCell1.setBorder(Rectangle.NO_BORDER);
	spacerCell1.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
  	table.addCell(spacerCell1);
	return table;
  }

  /**
   * Adds number paragraphs of one space each, every one a line tall in the given font; zero or a
   * negative number adds nothing.
   */
  private static void addEmptyLine(Paragraph paragraph, Font font, int number) {
    for (int i = 0; i < number; i++) {
      paragraph.add(new Paragraph(" ", font));
    }
  }
  
  
} // end of class pacPdf
