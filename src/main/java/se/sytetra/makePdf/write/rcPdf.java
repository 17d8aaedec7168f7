/*
 * Writes a one-page-flow A4 PDF for the record with the given id, or a blank form of the same
 * layout when empty is true. main binds a PdfWriter to fileName, opens the document, sets the
 * title through addMetaData, then lets addContent fill it and closes it. addContent reads every
 * field through the static db first and closes it, then builds paragraphs and nested PdfPTables
 * and adds them to the document in a fixed order. The static emptyFlag is written by main and read
 * by addContent, so main must run before addContent, and calls running at the same time share both
 * static fields.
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

public class rcPdf {

    /**
     * Set by Functions.startDB inside addContent and closed there once all values are read; it
     * holds no open connection between calls.
     */
    @SuppressWarnings("unused")
    static DBFunctions db;
    /**
     * When true, every database-backed value stays "" and only the labels, images and layout are
     * written, giving an empty form. It is static, so main overwrites it on each call before
     * addContent reads it.
     */
    private static Boolean emptyFlag = false;

    /**
     * Not a Java program entry point: it takes a record id, the full output path, the empty-form
     * switch and an Android Context for resources and assets. It returns nothing and throws
     * nothing; success shows only as the file existing at fileName.
     */
    public static void main(int id, String fileName, Boolean empty, Context context) {
        @SuppressWarnings("unused")
        String Logtag = Constants.PATH.toString();
        Log.d(Logtag, "rcPdf.main()");

        // Must be stored before addContent runs, because addContent takes the switch from this
        // field rather than from a parameter.
        emptyFlag = empty;
        try {
            /* Creating Document */
            Document document = new Document(PageSize.A4);

            // A directory named after the app is created on external storage, but the PDF goes to
            // fileName exactly as given; myDir's path is not used afterwards. mkdirs returns false
            // when the directory already exists, and that result is not checked.
            String root = Environment.getExternalStorageDirectory().toString();
            File myDir = new File(root + "/" + context.getResources().getString(R.string.app_name));
            myDir.mkdirs();

            // The writer has to be attached before open(), so that everything added to the
            // document is streamed into this FileOutputStream. A path that cannot be opened throws
            // here and goes straight to the catch below.
            PdfWriter.getInstance(document, new FileOutputStream(fileName));

            // Open to write
            document.open();

            // Adding meta-data
            addMetaData(document, context);

            // Adding content
            addContent(document, id, context);

            // Closing document
            document.close();
        } catch (Exception e) {
            // Every failure, including one after open(), ends here. The caller gets no return
            // value or exception, but the partial file is removed, so it finds no PDF.
            e.printStackTrace();
            new File(fileName).delete();
        }

    }

    /**
     * Sets only the PDF title, taken from a string resource, so the title follows the device
     * language.
     */
    private static void addMetaData(Document document, Context context) {
        @SuppressWarnings("unused")
        String Logtag = Constants.PATH.toString();
        Log.d(Logtag, "dcPdf.addMetaData()");
        document.addTitle(context.getResources().getString(R.string.rcPdfTitle));

    }

    /**
     * Works in three phases: load every label and value into locals and close the database, build
     * the layout objects, then add them to the document in one block at the end. Any
     * DocumentException or IOException not caught inside reaches main's catch, which deletes the
     * file.
     */
    private static void addContent(Document document, int id, Context context) throws DocumentException, IOException {
        String Logtag = Constants.PATH.toString();
        Log.d(Logtag, "rcPdf.addContent()");

        // BEG ------------------------------------------------------------------------------ LOCAL VARIABLES
        BaseFont baseFontNormal = BaseFont.createFont("assets/fonts/AlefRegular.ttf", "Identity-H", true);
        BaseFont baseFontBold = BaseFont.createFont("assets/fonts/AlefBold.ttf", "Identity-H", true);

        // Roles as used below: biggerFont for the record title, boldFont for section labels,
        // normalFont for values, smallFont for the footer text and the High/Low labels,
        // cursiveFont for the date line.
        Font titleFontHeader = new Font(baseFontBold, 18, Font.BOLD);
        Font normalFont = new Font(baseFontNormal, 12, Font.NORMAL);
        Font boldFont = new Font(baseFontBold, 12, Font.BOLD);
        Font biggerFont = new Font(baseFontBold, 16, Font.BOLD);
        Font smallFont = new Font(baseFontNormal, 10, Font.ITALIC);
        Font cursiveFont = new Font(baseFontNormal, 12, Font.ITALIC);
        
        //Get the data from DB
        db = Functions.startDB(context);

        String dateTitle = context.getResources().getString(R.string.pdf_date);
        String date = "";
        // Each field follows the same rule: the label is always loaded from resources, the value
        // only when emptyFlag is false, otherwise it stays "".
        if (!emptyFlag)
            date = Functions.presentDate(db.getRcDate(id));
        String titleLabel = context.getResources().getString(R.string.rcTitle);
        String title = "";
        if (!emptyFlag)
            title = db.getRcTitle(id);
        String situationTitle = context.getResources().getString(R.string.rcSituationTitle);
        String situation = "";
        if (!emptyFlag)
            situation = db.getRcSituation(id);
        String involvedTitle = context.getResources().getString(R.string.rcInvolvedTitle);
        String involved = "";
        if (!emptyFlag)
            involved = db.getRcInvolved(id);
        String thoughtsTitle = context.getResources().getString(R.string.rcThoughtsTitle);
        String thoughts = "";
        if (!emptyFlag)
            thoughts = db.getRcThoughts(id);
        String feelingsTitle = context.getResources().getString(R.string.rcFeelingsTitle);
        String feelings = "";
        if (!emptyFlag)
            feelings = db.getRcFeelings(id);
        String alternativeSolutionsTitle = context.getResources().getString(R.string.rcAlternativeSolutionsTitle);
        String alternativeSolutions = "";
        if (!emptyFlag)
            alternativeSolutions = db.getRcAlternativeSolution(id);
        String prioritizeObstaclesTitle = context.getResources().getString(R.string.rcPrioritizeObstaclesTitle);
        String obstacles = "";
        if (!emptyFlag)
            obstacles = db.getRcObsticles(id);
        String affectTitle = context.getResources().getString(R.string.rcAffectTitle);
        String affect = "";
        if (!emptyFlag)
            affect = db.getRcAffect(id);
        // prioritizeTitle is the heading printed above the three priority lines in the priority
        // section.
        String prioritizeTitle = context.getResources().getString(R.string.rcPrioritizeGoalRelationshipSelfrespect);
        String goalTitle = context.getResources().getString(R.string.rcGoalTitle);
        String goal = "";
        if (!emptyFlag)
            goal = db.getRcGoal(id);
        String relationshipTitle = context.getResources().getString(R.string.rcRelationshipTitle);
        String relationship = "";
        if (!emptyFlag)
            relationship = db.getRcRelationship(id);
        String selfrespectTitle = context.getResources().getString(R.string.rcSelfrespectTitle);
        String selfrespect = "";
        if (!emptyFlag)
            selfrespect = db.getRcSelfrespect(id);
        String prioritizeGoalRelationshipSelfrespectTitle = context.getResources().getString(
                R.string.rcPrioritizeGoalRelationshipSelfrespect);
        String prioritizeGoalTitle = context.getResources().getString(R.string.rcPrioritizeGoal);
        String prioritizeRelationshipTitle = context.getResources().getString(R.string.rcPrioritizeRelationship);
        String prioritizeSelfrespectTitle = context.getResources().getString(R.string.rcPrioritizeSelfrespect);
        String prioOneTitle = context.getResources().getString(R.string.rcPrioOne);
        String prioTwoTitle = context.getResources().getString(R.string.rcPrioTwo);
        String prioThreeTitle = context.getResources().getString(R.string.rcPrioThree);
        String prioOne = "";
        String prioTwo = "";
        String prioThree = "";
        // The three priority values are read together under one check, so in empty mode all three
        // labels print with nothing after them.
        if (!emptyFlag) {
            prioOne = db.getRcPrioOne(id);
            prioTwo = db.getRcPrioTwo(id);
            prioThree = db.getRcPrioThree(id);
        }
        String reactionTitle = context.getResources().getString(R.string.rcReactionTitle);
        String reactionDesiredMyselfTitle = context.getResources().getString(R.string.rcReactionDesiredMyself);
        String reactionDesiredMyself = "";
        // These four reaction values are the only ones passed through String.valueOf before
        // printing; the other getters' results are used as they are.
        if (!emptyFlag)
            reactionDesiredMyself = String.valueOf(db.getRcMyDesiredReaction(id));
        String reactionLikelyMyselfTitle = context.getResources().getString(R.string.rcReactionLikelyMyself);
        String reactionLikelyMyself = "";
        if (!emptyFlag)
            reactionLikelyMyself = String.valueOf(db.getRcMyLikelyReaction(id));
        String reactionDesiredOtherTitle = context.getResources().getString(R.string.rcReactionDesiredOther);
        String reactionDesiredOther = "";
        if (!emptyFlag)
            reactionDesiredOther = String.valueOf(db.getRcOtherDesiredReaction(id));
        String reactionLikelyOtherTitle = context.getResources().getString(R.string.rcReactionLikelyOther);
        String reactionLikelyOther = "";
        if (!emptyFlag)
            reactionLikelyOther = String.valueOf(db.getRcOtherLikelyReaction(id));
        String reactionMyCommentTitle = context.getResources().getString(R.string.rcReactionMyComment);
        String reactionMyComment = "";
        if (!emptyFlag)
            reactionMyComment = db.getRcReactionMyComment(id);
        String reactionOtherCommentTitle = context.getResources().getString(R.string.rcReactionOtherComment);
        String reactionOtherComment = "";
        if (!emptyFlag)
            reactionOtherComment = db.getRcReactionOtherComment(id);

        // Closed here, right after the last read and before any layout work, so the connection is
        // not held while the PDF is built.
        db.close();
        // END ------------------------------------------------------------------------------ LOCAL VARIABLES

        // BEG ------------------------------------------------------------------------------ FOOTER
        PdfPTable footerTable = new PdfPTable(2);

        // relative column widths
        footerTable.setWidthPercentage(100);
        // With A4 at 595 points wide and iText's default 36-point margins, 100% is about 523
        // points; a 5:1 split gives roughly 436 and 87. The image cell is added first, so it takes
        // the wide column, aligned right, and the text takes the narrow one.
        footerTable.setWidths(new float[] { 5, 1 });

        // adding image
        try {
            // The asset is decoded to a Bitmap and re-encoded as PNG into a byte array, because
            // Image.getInstance is fed bytes here. PNG is lossless, so the quality value of 100
            // has no effect on the result.
            InputStream imageStream = context.getAssets().open("puzzlePdf.png");
            Bitmap bmpImage = BitmapFactory.decodeStream(imageStream);
            imageStream.close();
            ByteArrayOutputStream streamImage = new ByteArrayOutputStream();
            bmpImage.compress(Bitmap.CompressFormat.PNG, 100, streamImage);
            Image image = null;
            try {
                image = Image.getInstance(streamImage.toByteArray());
                // Only the height is fixed, at 20 points; the width keeps its original value, so
                // the logo is not scaled in proportion.
                image.scaleAbsoluteHeight(20);
            } catch (IOException e) {
                e.printStackTrace();
            }
            PdfPCell imageCell = new PdfPCell(image);
            imageCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            imageCell.setBorder(Rectangle.NO_BORDER);
            footerTable.addCell(imageCell);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // adding text
        String createdBy = context.getResources().getString(R.string.pdfFooter) +
                context.getResources().getString(R.string.space) +
                context.getResources().getString(R.string.app_name);
        // The footer text is the footer label, the space resource and the app name, in 10-point
        // italic, centred vertically against the logo.
        PdfPCell textCell = new PdfPCell(new Paragraph(createdBy, smallFont));
        textCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        textCell.setBorder(Rectangle.NO_BORDER);
        footerTable.addCell(textCell);
        // END ------------------------------------------------------------------------------ FOOTER

        // BEG ------------------------------------------------------------------------------ DOCUMENT
        // Title header
        Paragraph titleHeader = new Paragraph();
        // In empty mode date is "", so the line shows only the label and the space.
        titleHeader.add(new Paragraph(dateTitle + context.getResources().getString(R.string.space) + date, cursiveFont));
        addEmptyLine(titleHeader, 1);

        // Title
        Paragraph paragraphTitle = new Paragraph(new Paragraph(title, biggerFont));
        paragraphTitle.setAlignment(Element.ALIGN_CENTER);
        addEmptyLine(paragraphTitle, 1);

        // Paragraph situation
        Paragraph paragraphSituation = new Paragraph();
        // Each text section uses the same shape: a bold label paragraph, then the value indented
        // 10 points, then one blank line from addEmptyLine. Involved, thoughts, feelings,
        // alternative solutions, goal, relationship and selfrespect repeat it.
        Paragraph pSituationTile = new Paragraph();
        pSituationTile.add(new Paragraph(situationTitle, boldFont));
        paragraphSituation.add(pSituationTile);
        Paragraph pSituation = new Paragraph();
        pSituation.add(new Paragraph(situation, normalFont));
        pSituation.setIndentationLeft(10);
        paragraphSituation.add(pSituation);
        addEmptyLine(paragraphSituation, 1);

        // Paragraph involved
        Paragraph paragraphInvolved = new Paragraph();
        Paragraph pInvolvedTile = new Paragraph();
        pInvolvedTile.add(new Paragraph(involvedTitle, boldFont));
        paragraphInvolved.add(pInvolvedTile);
        Paragraph pInvolved = new Paragraph();
        pInvolved.add(new Paragraph(involved, normalFont));
        pInvolved.setIndentationLeft(10);
        paragraphInvolved.add(pInvolved);
        addEmptyLine(paragraphInvolved, 1);

        // Paragraph thoughts
        Paragraph paragraphThoughts = new Paragraph();
        Paragraph pThoughtsTile = new Paragraph();
        pThoughtsTile.add(new Paragraph(thoughtsTitle, boldFont));
        paragraphThoughts.add(pThoughtsTile);
        Paragraph pThoughts = new Paragraph();
        pThoughts.add(new Paragraph(thoughts, normalFont));
        pThoughts.setIndentationLeft(10);
        paragraphThoughts.add(pThoughts);
        addEmptyLine(paragraphThoughts, 1);

        // Paragraph feelings
        Paragraph paragraphFeelings = new Paragraph();
        Paragraph pFeelingsTile = new Paragraph();
        pFeelingsTile.add(new Paragraph(feelingsTitle, boldFont));
        paragraphFeelings.add(pFeelingsTile);
        Paragraph pFeelings = new Paragraph();
        pFeelings.add(new Paragraph(feelings, normalFont));
        pFeelings.setIndentationLeft(10);
        paragraphFeelings.add(pFeelings);
        addEmptyLine(paragraphFeelings, 1);

        // Paragraph alternativeSolutions
        Paragraph paragraphAlternativeSolutions = new Paragraph();
        Paragraph pAlternativeSolutionsTile = new Paragraph();
        pAlternativeSolutionsTile.add(new Paragraph(alternativeSolutionsTitle, boldFont));
        paragraphAlternativeSolutions.add(pAlternativeSolutionsTile);
        Paragraph pAlternativeSolutions = new Paragraph();
        pAlternativeSolutions.add(new Paragraph(alternativeSolutions, normalFont));
        pAlternativeSolutions.setIndentationLeft(10);
        paragraphAlternativeSolutions.add(pAlternativeSolutions);
        addEmptyLine(paragraphAlternativeSolutions, 1);

        // Paragraph obstacles
        Paragraph paragraphObstacles = new Paragraph();
        Paragraph pObstaclesTile = new Paragraph();
        pObstaclesTile.add(new Paragraph(prioritizeObstaclesTitle, boldFont));
        paragraphObstacles.add(pObstaclesTile);
        Paragraph pObstacles = new Paragraph();
        // The two leading line breaks move the obstacles text down two lines, level with the two
        // line breaks before the High label in the next column.
        pObstacles.add(new Paragraph("\n\n" + obstacles, normalFont));
        pObstacles.setIndentationLeft(10);
        paragraphObstacles.add(pObstacles);
        addEmptyLine(paragraphObstacles, 1);


        // Paragraph obstacles in a table together with priority label
        PdfPTable table = new PdfPTable(2);

        // relative column widths
        table.setWidths(new float[] { 5, 1 });
        // The 5:1 split gives the text cell about 436 points and the High/scale/Low column about
        // 87 points of the roughly 523-point line.
        table.setWidthPercentage(100);


        // adding obstacles to nested table
        PdfPCell pdfPCellObstacles = new PdfPCell(paragraphObstacles);
        pdfPCellObstacles.setBorder(Rectangle.NO_BORDER);

        // adding priority label, high to low, with image in between
        Paragraph fromHighParagraph = new Paragraph();
        fromHighParagraph.add(new Paragraph( "\n\n" + context.getResources().getString(R.string.rcHigh), smallFont));
        Paragraph toLowParagraph = new Paragraph();
        toLowParagraph.add(new Paragraph(context.getResources().getString(R.string.rcLow), smallFont));

        // A one-column table stacks three cells top to bottom: High label, scale image, Low label.
        PdfPTable priorityTable = new PdfPTable(1);

        // from high cell
        PdfPCell fromHighCell = new PdfPCell(fromHighParagraph);
        fromHighCell.setBorder(Rectangle.NO_BORDER);

        // to low cell
        PdfPCell toLowCell = new PdfPCell(toLowParagraph);
        toLowCell.setBorder(Rectangle.NO_BORDER);


        // image cell with scale
        PdfPCell scale = null;
        try {
            // Same decode and re-encode to PNG bytes as the footer logo. This image is not
            // rescaled, so it keeps the size taken from the decoded bitmap.
            InputStream imageStream = context.getAssets().open("scale.png");
            Bitmap bmp = BitmapFactory.decodeStream(imageStream);
            imageStream.close();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            Image img = null;
            try {
                img = Image.getInstance(stream.toByteArray());
            } catch (IOException e) {
                e.printStackTrace();
            }
            scale = new PdfPCell(img);
            scale.setHorizontalAlignment(Element.ALIGN_LEFT);
            scale.setBorder(Rectangle.NO_BORDER);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // add all the cells to the table and the table to the priority cell
        priorityTable.addCell(fromHighCell);
        priorityTable.addCell(scale);
        priorityTable.addCell(toLowCell);

        // Wrapping the nested table in a cell makes the whole High/scale/Low stack take up one
        // column of the outer table.
        PdfPCell priorityCell = new PdfPCell(priorityTable);
        priorityCell.setBorder(Rectangle.NO_BORDER);

        // add obstacles and priority cell to the obstacles table

        table.addCell(pdfPCellObstacles);
        // These two cells fill the two columns, so together they form the first row of table.
        table.addCell(priorityCell);

        // end of obstacles section

        // Paragraph affect
        Paragraph paragraphAffect = new Paragraph();
        Paragraph pAffectTile = new Paragraph();
        // The extra line break puts space between the obstacles row and the affect label, and the
        // two before the affect text match the obstacles text's offset.
        pAffectTile.add(new Paragraph("\n" + affectTitle, boldFont));
        paragraphAffect.add(pAffectTile);
        Paragraph pAffect = new Paragraph();
        pAffect.add(new Paragraph("\n\n" + affect, normalFont));
        pAffect.setIndentationLeft(10);
        paragraphAffect.add(pAffect);
        addEmptyLine(paragraphAffect, 1);

        PdfPTable affectTable = new PdfPTable(2);

        // relative column widths
        affectTable.setWidths(new float[] { 5, 1 });
        affectTable.setWidthPercentage(100);

        PdfPCell affectCell = new PdfPCell(paragraphAffect);
        affectCell.setBorder(Rectangle.NO_BORDER);

        // the affect row, with the same priority label, goes into the obstacles table; affectTable stays empty
        table.addCell(affectCell);
        table.addCell(priorityCell);



        // the goal section
        Paragraph paragraphGoal = new Paragraph();
        Paragraph pGoalTile = new Paragraph();
        pGoalTile.add(new Paragraph(goalTitle, boldFont));
        paragraphGoal.add(pGoalTile);
        Paragraph pGoal = new Paragraph();
        pGoal.add(new Paragraph(goal, normalFont));
        pGoal.setIndentationLeft(10);
        paragraphGoal.add(pGoal);
        addEmptyLine(paragraphGoal, 1);

        Paragraph paragraphRelationship = new Paragraph();
        Paragraph pRelationshipTile = new Paragraph();
        pRelationshipTile.add(new Paragraph(relationshipTitle, boldFont));
        paragraphRelationship.add(pRelationshipTile);
        Paragraph pRelationship = new Paragraph();
        pRelationship.add(new Paragraph(relationship, normalFont));
        pRelationship.setIndentationLeft(10);
        paragraphRelationship.add(pRelationship);
        addEmptyLine(paragraphRelationship, 1);

        Paragraph paragraphSelfrespect = new Paragraph();
        Paragraph pSelfrespectTile = new Paragraph();
        pSelfrespectTile.add(new Paragraph(selfrespectTitle, boldFont));
        paragraphSelfrespect.add(pSelfrespectTile);
        Paragraph pSelfrespect = new Paragraph();
        pSelfrespect.add(new Paragraph(selfrespect, normalFont));
        pSelfrespect.setIndentationLeft(10);
        paragraphSelfrespect.add(pSelfrespect);
        addEmptyLine(paragraphSelfrespect, 1);

        // the priority section
        Paragraph paragraphPrioritize = new Paragraph();

        Paragraph pPrioritizeTile = new Paragraph();
        pPrioritizeTile.add(new Paragraph(prioritizeTitle, boldFont));

        Paragraph pPrio1 = new Paragraph();
        // Each priority line is label, space resource, value, indented 10 points; in empty mode
        // only the label and space are printed.
        pPrio1.add(new Paragraph(prioOneTitle + context.getResources().getString(R.string.space) + prioOne, normalFont));
        pPrio1.setIndentationLeft(10);

        Paragraph pPrio2 = new Paragraph();
        pPrio2.add(new Paragraph(prioTwoTitle + context.getResources().getString(R.string.space) + prioTwo, normalFont));
        pPrio2.setIndentationLeft(10);

        Paragraph pPrio3 = new Paragraph();
        pPrio3.add(new Paragraph(prioThreeTitle + context.getResources().getString(R.string.space) + prioThree, normalFont));
        pPrio3.setIndentationLeft(10);

        // The heading is added before the three lines, so the order of these add calls is the
        // order printed.
        paragraphPrioritize.add(pPrioritizeTile);
        paragraphPrioritize.add(pPrio1);
        paragraphPrioritize.add(pPrio2);
        paragraphPrioritize.add(pPrio3);
        addEmptyLine(paragraphPrioritize, 1);




        // the start of reactions section
        Paragraph pReactionTile = new Paragraph();
        // The two trailing line breaks leave space between the reactions heading and the table
        // below it.
        pReactionTile.add(new Paragraph(reactionTitle + "\n\n", boldFont));

        Paragraph paragraphReactionTop = new Paragraph();
        paragraphReactionTop.add(pReactionTile);


        Paragraph pReactionDesiredMyself = new Paragraph();
        // Each reaction line ends with two line breaks, so the four lines are spaced out down the
        // text column.
        pReactionDesiredMyself.add(new Paragraph(reactionDesiredMyselfTitle + context.getResources().getString(R.string.space) + reactionDesiredMyself + "\n\n", normalFont));
        pReactionDesiredMyself.setIndentationLeft(10);

        Paragraph pReactionLikelyMyself = new Paragraph();
        pReactionLikelyMyself.add(new Paragraph(reactionLikelyMyselfTitle + context.getResources().getString(R.string.space) + reactionLikelyMyself + "\n\n", normalFont));
        pReactionLikelyMyself.setIndentationLeft(10);


        Paragraph pReactionDesiredOther = new Paragraph();
        pReactionDesiredOther.add(new Paragraph(reactionDesiredOtherTitle + context.getResources().getString(R.string.space) + reactionDesiredOther + "\n\n", normalFont));
        pReactionDesiredOther.setIndentationLeft(10);

        Paragraph pReactionLikelyOther = new Paragraph();
        pReactionLikelyOther.add(new Paragraph(reactionLikelyOtherTitle + context.getResources().getString(R.string.space) + reactionLikelyOther + "\n\n", normalFont));
        pReactionLikelyOther.setIndentationLeft(10);

        // the rest of reactions section
        Paragraph paragraphRestOfReactions = new Paragraph();
        paragraphRestOfReactions.add(pReactionDesiredMyself);
        paragraphRestOfReactions.add(pReactionLikelyMyself);
        paragraphRestOfReactions.add(pReactionDesiredOther);
        paragraphRestOfReactions.add(pReactionLikelyOther);
        // The container is given its own 10-point left indentation as well as the one on each
        // line.
        paragraphRestOfReactions.setIndentationLeft(10);

        // Columns in the ratio 3:1:1 split a roughly 523-point line into about 314 points for
        // reactions and comments, 105 for the thermometer image and 105 for the feeling labels.
        PdfPTable mainTable = new PdfPTable(3);

        // relative column widths
        mainTable.setWidths(new float[] { 3, 1, 1 });

        mainTable.setWidthPercentage(100);

        // textRow below is built from this cell through PdfPCell's copy constructor, so the
        // alignment and border set here carry over into it.
        PdfPCell textColumn = new PdfPCell(paragraphRestOfReactions);
        textColumn.setHorizontalAlignment( Element.ALIGN_LEFT);
        textColumn.setBorder(Rectangle.NO_BORDER);

        // image column with feeling thermometer
        PdfPCell thermometer = null;
        try {
            // Same decode and re-encode as the other images; the thermometer is not rescaled and
            // is aligned right within its column.
            InputStream imageStream = context.getAssets().open("feeling_thermometer_with_scale.png");
            Bitmap bmp = BitmapFactory.decodeStream(imageStream);
            imageStream.close();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            Image img = null;
            try {
                img = Image.getInstance(stream.toByteArray());
            } catch (IOException e) {
                e.printStackTrace();
            }
            thermometer = new PdfPCell(img);
            thermometer.setHorizontalAlignment(Element.ALIGN_RIGHT);
            thermometer.setBorder(Rectangle.NO_BORDER);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // feelings column from top to bottom as in the scale
        Paragraph paragraphReactionFeelingsContainer = new Paragraph();

        Paragraph pReactionFeelings = new Paragraph();
        pReactionFeelings.setIndentationLeft(10);

        // Fifteen labels, each followed by two line breaks except the last, with two breaks before
        // the first so the list starts two lines down. Changing the breaks or the order moves the
        // labels relative to the thermometer next to them.
        pReactionFeelings.add(new Paragraph( "\n\n" + context.getResources().getString(R.string.rcAbomination) + "\n\n" +
                context.getResources().getString(R.string.rcAnger) + "\n\n" +
                context.getResources().getString(R.string.rcDisgust) + "\n\n" +
                context.getResources().getString(R.string.rcFear) + "\n\n" +
                context.getResources().getString(R.string.rcFrustration) + "\n\n" +
                context.getResources().getString(R.string.rcDespair) + "\n\n" +
                context.getResources().getString(R.string.rcSorrow) + "\n\n" +
                context.getResources().getString(R.string.rcSadness) + "\n\n" +
                context.getResources().getString(R.string.rcShame) + "\n\n" +
                context.getResources().getString(R.string.rcGuilt) + "\n\n" +
                context.getResources().getString(R.string.rcSurprise) + "\n\n" +
                context.getResources().getString(R.string.rcInterest) + "\n\n" +
                context.getResources().getString(R.string.rcHappiness) + "\n\n" +
                context.getResources().getString(R.string.rcCalm) + "\n\n" +
                context.getResources().getString(R.string.rcLove),
                normalFont));

        paragraphReactionFeelingsContainer.add(pReactionFeelings);

        PdfPCell feelingsColumn = new PdfPCell(paragraphReactionFeelingsContainer);
        feelingsColumn.setHorizontalAlignment(Element.ALIGN_LEFT);
        feelingsColumn.setBorder(Rectangle.NO_BORDER);

        Paragraph paragraphMyComment = new Paragraph();
        Paragraph pReactionMyCommentTitle = new Paragraph();
        // The comment label and its text each end with two line breaks, and addEmptyLine adds one
        // more line after the block.
        pReactionMyCommentTitle.add(new Paragraph(reactionMyCommentTitle + "\n\n", boldFont));
        paragraphMyComment.add(pReactionMyCommentTitle);
        Paragraph pMyComment = new Paragraph();
        pMyComment.add(new Paragraph(reactionMyComment + "\n\n", normalFont));
        pMyComment.setIndentationLeft(10);
        paragraphMyComment.add(pMyComment);
        addEmptyLine(paragraphMyComment, 1);

        Paragraph paragraphOtherComment = new Paragraph();
        Paragraph pReactionOtherCommentTitle = new Paragraph();
        pReactionOtherCommentTitle.add(new Paragraph(reactionOtherCommentTitle + "\n\n", boldFont));
        paragraphOtherComment.add(pReactionOtherCommentTitle);
        Paragraph pOtherComment = new Paragraph();
        pOtherComment.add(new Paragraph(reactionOtherComment + "\n\n", normalFont));
        pOtherComment.setIndentationLeft(10);
        paragraphOtherComment.add(pOtherComment);
        addEmptyLine(paragraphOtherComment, 1);

        // reactions text and comments stacked in the first column
        PdfPTable imageRows = new PdfPTable(1);
        PdfPCell textRow = new PdfPCell(textColumn);
        textRow.setBorder(Rectangle.NO_BORDER);

        PdfPCell myRow = new PdfPCell(paragraphMyComment);
        myRow.setBorder(Rectangle.NO_BORDER);
        PdfPCell otherRow = new PdfPCell(paragraphOtherComment);
        otherRow.setBorder(Rectangle.NO_BORDER);

        imageRows.addCell(textRow);
        imageRows.addCell(myRow);
        imageRows.addCell(otherRow);

        // Despite its name, this cell holds the stacked text rows, and it becomes the first and
        // widest column of mainTable.
        PdfPCell imageCol = new PdfPCell(imageRows);
        imageCol.setBorder(Rectangle.NO_BORDER);

        // Three cells for three columns complete exactly one row: text and comments, thermometer,
        // feeling labels.
        mainTable.addCell(imageCol);
        mainTable.addCell(thermometer);
        mainTable.addCell(feelingsColumn);

        // The order of these add calls is the page order. footerTable is added first, so it
        // appears at the top of the first page, not at the bottom of each page.
        document.add(footerTable);
        document.add(titleHeader);
        document.add(paragraphTitle);
        document.add(paragraphSituation);
        document.add(paragraphInvolved);
        document.add(paragraphThoughts);
        document.add(paragraphFeelings);
        document.add(paragraphAlternativeSolutions);

        // table carries both the obstacles row and the affect row, each with the High/scale/Low
        // column beside it.
        document.add(table);
        document.add(affectTable);

        document.add(paragraphGoal);
        document.add(paragraphRelationship);
        document.add(paragraphSelfrespect);

        document.add(paragraphPrioritize);

        document.add(paragraphReactionTop);
        // The reactions table is added last and ends the content; main then closes the document,
        // which writes the file out.
        document.add(mainTable);
    }// ------------------------------------------------------------------------------ END OF addContent()

    /**
     * Appends number paragraphs that each hold a single space, and each one takes one line at the
     * default font's leading. Zero or a negative number appends nothing; every call in this class
     * passes 1.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

}
