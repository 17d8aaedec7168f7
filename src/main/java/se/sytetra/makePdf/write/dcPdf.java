/*
 * Writes one diary card, chosen by dcId, as an A4 PDF at the given path. The card is either filled
 * from the database or, when the empty flag is set, drawn as a blank form with labels and room to
 * write. When Constants.isRTL is set, all the work goes to dcPdfHeb instead. Otherwise main opens
 * the document and calls addMetaData and then addContent. addContent reads every value while the
 * database is open, closes it, then builds a table and paragraphs and adds them in a fixed order.
 * The static emptyFlag, set by main, steers every read and every visibility test in addContent.
 */
package se.sytetra.makePdf.write;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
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

/**
 * Has only static members, so it is used without instances. The db field keeps its last connection
 * object even after that connection is closed, and emptyFlag keeps its value from one call of main
 * to the next.
 */
public class dcPdf {

	/**
	 * Assigned by addContent from Functions.startDB and closed there before any layout starts.
	 * Nothing in this class reads it outside that window, so a new database read must go before
	 * the close call.
	 */
	static DBFunctions db;
	/**
	 * True when main is asked for a blank form. addContent reads this field instead of taking a
	 * parameter, so main must set it before calling addContent. On the RTL path main leaves it
	 * unchanged.
	 */
	private static Boolean emptyFlag = false;
	
	/**
	 * Takes the card id, the output path, the blank-form flag and an Android Context. The Context
	 * supplies string resources, assets and the database connection. The PDF written to filepath
	 * is the only result.
	 */
	public static void main(int dcId, String filepath, Boolean empty, Context context) {
		Log.d(Constants.PATH.toString(),"dcPdf.main()");
		// RTL output is handed over entirely. None of the code below runs in that case, including
		// the assignment of emptyFlag.
		if (Constants.isRTL) {
			dcPdfHeb.main(dcId, filepath, empty, context);
		} else {
			// Must come before addContent runs, because addContent decides every read and every
			// section from this static value.
			emptyFlag = empty;
			try {
			      // A4 with the library's default margins. The width percentages of the tables
			      // below are measured inside those margins.
			      Document document = new Document(PageSize.A4);
			      String root = Environment.getExternalStorageDirectory().toString();
			      // The folder is named after the app_name resource on external storage.
			      // FileOutputStream does not create parent folders, so this mkdirs lets a
			      // filepath inside that folder be opened. mkdirs also returns false when the
			      // folder already exists, and its result is not checked.
			      File myDir = new File(root + "/" + context.getResources().getString(R.string.app_name));
			      myDir.mkdirs();
			      // The writer has to be attached before open so that everything added to the
			      // document is sent to this file stream.
			      PdfWriter.getInstance(document, new FileOutputStream(filepath));
			      // Elements can be added only after open. addMetaData and addContent both depend
			      // on this order.
			      document.open();
			      addMetaData(document, context);
			      // A DocumentException, an IOException or a runtime error from the database reads
			      // or the layout ends up in the catch below.
			      addContent(document, dcId, context);
			      // close completes the PDF structure and writes it out. Without it the file on
			      // disk is not a readable PDF.
			      document.close();
			    } catch (Exception e) {
			      // Every failure stops here. main then returns normally, and close() is skipped
			      // when an exception occurs, so the partial file is removed and callers that look
			      // for it report it missing.
			      e.printStackTrace();
			      // delete returns false without throwing if the output file was never created, so
			      // this line needs no check of its own.
			      new File(filepath).delete();
			    }
		}
	}
	
	/**
	 * Sets only the PDF title, taken from the diaryCardTitle string resource. No author, subject
	 * or keywords are written.
	 */
	private static void addMetaData(Document document, Context context) {
		Log.d(Constants.PATH.toString(),"dcPdf.addMetaData()");
		document.addTitle(context.getResources().getString(R.string.diaryCardTitle));
	}
	
	/**
	 * Works in three phases. First it collects every string, skipping all database reads in blank
	 * mode so each field stays empty. Then it closes the database. Last it lays out the sections
	 * and adds them to the document. Exceptions are not caught here except around the footer logo;
	 * they reach main.
	 */
	private static void addContent(Document document, int dcId, Context context) 
			throws DocumentException, IOException {
		Log.d(Constants.PATH.toString(),"dcPdf.addContent()");
		
		// Default font
		BaseFont baseFont = BaseFont.createFont("assets/fonts/AlefRegular.ttf", BaseFont.IDENTITY_H, 
				true);
		BaseFont baseFontBold = BaseFont.createFont("assets/fonts/AlefBold.ttf", BaseFont.IDENTITY_H, 
				true);
		// Russian font
		if (Constants.LANGUAGE == "ru") {
			baseFont = BaseFont.createFont("assets/fonts/FreeSans.ttf", BaseFont.IDENTITY_H, 
					true);
			baseFontBold = BaseFont.createFont("assets/fonts/FreeSansBold.ttf", BaseFont.IDENTITY_H, 
					true);
		}
		// catFont is used only for the date heading and boldFont for row and section titles.
		// normalFont is for body text, table cells and blank lines, and smallFont for the footer
		// text.
		Font catFont = new Font(baseFontBold, 18, Font.BOLD);
		Font normalFont = new Font(baseFont, 12, Font.NORMAL);
		Font boldFont = new Font(baseFontBold, 12, Font.BOLD);
		Font header2 = new Font(baseFontBold, 16, Font.BOLD);
		Font smallFont = new Font(baseFont, 10, Font.ITALIC);

		// Opens the database. Every read below must come before db.close further down, and in
		// blank mode all of them are skipped.
		db = Functions.startDB(context);
		
		// Title date
		String titleDate = context.getResources().getString(R.string.pdf_date);
		// Stays empty in blank mode, so the heading prints only the pdf_date text and a trailing
		// space.
		String date = "";
		if (!emptyFlag)
			date = Functions.presentDate(String.valueOf(dcId));

		// Anxiety
		String titleAnxiety = context.getResources().getString(R.string.dc_pdf_anxiety);
		// Each AM, PM and Evening value stays an empty string unless the card is filled. A row
		// whose three values are all empty is left out of the table later.
		String anxietyAm = "";
		if (!emptyFlag)
			anxietyAm = db.getDCAnxietyAm(dcId);
		String anxietyPm = "";
		if (!emptyFlag)
			anxietyPm = db.getDCAnxietyPm(dcId);
		String anxietyEvening = "";
		if (!emptyFlag)
			anxietyEvening = db.getDCAnxietyEvening(dcId);

		// Depression
		String titleDepression = context.getResources().getString(R.string.dc_pdf_depression);
		String depressionAm = "";
		if (!emptyFlag)
			depressionAm = db.getDCDepressionAm(dcId);
		String depressionPm = "";
		if (!emptyFlag)
			depressionPm = db.getDCDepressionPm(dcId);
		String depressionEvening = "";
		if (!emptyFlag)
			depressionEvening = db.getDCDepressionEvening(dcId);
		
		// Mani
		String titleMani = context.getResources().getString(R.string.dc_pdf_mani);
		String maniAm = "";
		if (!emptyFlag)
			maniAm = db.getDCManiAm(dcId);
		String maniPm = "";
		if (!emptyFlag)
			maniPm = db.getDCManiPm(dcId);
		String maniEvening = "";
		if (!emptyFlag)
			maniEvening = db.getDCManiEvening(dcId);
		
		// Suicide
		String titleSuicide = context.getResources().getString(R.string.dc_pdf_suicide);
		// Suicide values only fill a table row. The self-harm values below also switch on the
		// chain section when any of them is exactly X.
		String suicideAm = "";
		if (!emptyFlag)
			suicideAm = db.getDCSuicideAm(dcId);
		String suicidePm = "";
		if (!emptyFlag)
			suicidePm = db.getDCSuicidePm(dcId);
		String suicideEvening = "";
		if (!emptyFlag)
			suicideEvening = db.getDCSuicideEvening(dcId);
		
		// Self-harm
		String titleSelfharm = context.getResources().getString(R.string.dc_pdf_selfharm);
		String selfharmAm = "";
		if (!emptyFlag)
			selfharmAm = db.getDCSelfharmAm(dcId);
		String selfharmPm = "";
		if (!emptyFlag)
			selfharmPm = db.getDCSelfharmPm(dcId);
		String selfharmEvening = "";
		if (!emptyFlag)
			selfharmEvening = db.getDCSelfharmEvening(dcId);
		
		// Tension scale
		String titleTensionScale = context.getResources().getString(R.string.dc_pdf_tension_scale);
		// The number is turned into text and the procent resource is appended. The table later
		// compares these strings with the literal 0%, so a zero reading hides the row only if that
		// resource is a percent sign.
		String tensionScaleAm = "";
		if (!emptyFlag)
			tensionScaleAm = String.valueOf(db.getDCTensionScaleAm(dcId)) + context.getResources().getString(R.string.procent);
		String tensionScalePm = "";
		if (!emptyFlag)
			tensionScalePm = String.valueOf(db.getDCTensionScalePm(dcId)) + context.getResources().getString(R.string.procent);
		String tensionScaleEvening = "";
		if (!emptyFlag)
			tensionScaleEvening = String.valueOf(db.getDCTensionScaleEvening(dcId)) 
			+ context.getResources().getString(R.string.procent);
		
		// AM/PM/Evening
		String titleAm = context.getResources().getString(R.string.dc_pdf_am);
		String titlePm = context.getResources().getString(R.string.dc_pdf_pm);
		String titleEvening = context.getResources().getString(R.string.dc_pdf_evening);

		// Chain
		String titleChain = context.getResources().getString(R.string.dc_pdf_chain);
		// The chain texts are read for every filled card but printed only when a self-harm cell is
		// exactly X, as the test at the chain section shows.
		String chainDescription = "";
		if (!emptyFlag)
			chainDescription = db.getDCChainDescription(dcId);
		String titleChainVulnerability = context.getResources().getString(R.string.dc_pdf_vulnerability);
		String chainVulnerability = "";
		if (!emptyFlag)
			chainVulnerability = db.getDCChainVulnewability(dcId);
		String titleChainThoughts = context.getResources().getString(R.string.dc_pdf_chainThoughts);
		String chainThoughts = "";
		if (!emptyFlag)
			chainThoughts = db.getDCChainThoughts(dcId);
		String titleChainEmotions = context.getResources().getString(R.string.dc_pdf_chainEmotions);
		String chainEmotions = "";
		if (!emptyFlag)
			chainEmotions = db.getDCChainEmotions(dcId);
		String titleChainSkills = context.getResources().getString(R.string.dc_pdf_chainSkills);
		String chainSkills = "";
		if (!emptyFlag)
			chainSkills = db.getDCChainSkills(dcId);
				
		// Vulnerability
		String titleVulnerability = context.getResources().getString(R.string.dc_pdf_vulnerability_title);
		// A shared label placed in front of every vulnerability comment line: food, sleep,
		// exercise, illness treatment and drugs.
		String vulnerabilityComment = context.getResources().getString(R.string.dc_pdf_vulnerability_comment);
			// Vulnerability--have you treated all illnesses?
			String vulnerabilityTreatIllnessesTitle = context.getResources().getString(R.string.dc_pdf_vulnerability_treat_illnesses);
			String vulnerabilityTreatIllnessesCheck = "";
			// A stored 1 maps to the yes text and 0 maps to the no text. Any other value, or the
			// blank form, leaves the check empty, and the section logic later treats an empty
			// check as "not answered".
			if (!emptyFlag && db.getVulnerabilityTreatIllnessesCheck(dcId) == 1)
				vulnerabilityTreatIllnessesCheck = context.getResources().getString(R.string.dc_yes);
			else if (!emptyFlag && db.getVulnerabilityTreatIllnessesCheck(dcId) == 0)
				vulnerabilityTreatIllnessesCheck = context.getResources().getString(R.string.dc_no);
			// The comment is read apart from the check, so a comment can print even when the check
			// is neither yes nor no.
			String vulnerabilityTreatIllnessesComment = "";
			if (!emptyFlag)
				vulnerabilityTreatIllnessesComment = db.getVulnerabilityTreatIllnessesComment(dcId);
			// Vulnerability--have you followed the food goal?
			String vulnerabilityFoodTitle = context.getResources().getString(R.string.dc_pdf_vulnerability_food_goal);
			String vulnerabilityFoodCheck = "";
			// Same 1 and 0 mapping as the illness check. For any value other than 1 the else
			// branch queries the database a second time.
			if (!emptyFlag && db.getVulnerabilityFoodCheck(dcId) == 1)
				vulnerabilityFoodCheck = context.getResources().getString(R.string.dc_yes);
			else if (!emptyFlag && db.getVulnerabilityFoodCheck(dcId) == 0)
				vulnerabilityFoodCheck = context.getResources().getString(R.string.dc_no);
			String vulnerabilityFoodMealsTitle = context.getResources().getString(R.string.dc_pdf_vulnerability_food_meals);
			// Meals text is printed on its own line under the food line, further indented, when it
			// or the food comment is set.
			String vulnerabilityFoodMeals = "";
			if (!emptyFlag)
				vulnerabilityFoodMeals = db.getVulnerabilityFoodMeals(dcId);
			String vulnerabilityFoodComment = "";
			if (!emptyFlag)
				vulnerabilityFoodComment = db.getVulnerabilityFoodComment(dcId);
			// Vulnerability--sleep
			String vulnerabilitySleepTitle = context.getResources().getString(R.string.dc_pdf_vulnerability_sleep);
			String vulnerabilitySleepHoursTitle = context.getResources().getString(R.string.dc_pdf_vulnerability_sleep_hours);
			// Hours are kept as text. If they are empty while a sleep comment exists, the layout
			// later puts the questionMark resource in their place.
			String vulnerabilitySleepHours = "";
			if (!emptyFlag)
				vulnerabilitySleepHours = db.getVulnerabilitySleepHours(dcId);
			String vulnerabilitySleepComment = "";
			if (!emptyFlag)
				vulnerabilitySleepComment = db.getVulnerabilitySleepComment(dcId);
			// Vulnerability--exercise
			String vulnerabilityExerciseTitle = context.getResources().getString(R.string.dc_pdf_vulnerability_exercise);
			String vulnerabilityExerciseCheck = "";
			if (!emptyFlag && db.getVulnerabilityExerciseCheck(dcId) == 1)
				vulnerabilityExerciseCheck = context.getResources().getString(R.string.dc_yes);
			else if (!emptyFlag && db.getVulnerabilityExerciseCheck(dcId) == 0)
				vulnerabilityExerciseCheck = context.getResources().getString(R.string.dc_no);
			String vulnerabilityExerciseComment = "";
			if (!emptyFlag)
				vulnerabilityExerciseComment = db.getVulnerabilityExerciseComment(dcId);
			// Vulnerability--drugs and alcohol
			String vulnerabilityDrugsTitle = context.getResources().getString(R.string.dc_pdf_vulnerability_drugs);
			String vulnerabilityDrugsCheck = "";
			if (!emptyFlag && db.getVulnerabilityDrugsCheck(dcId) == 1)
				vulnerabilityDrugsCheck = context.getResources().getString(R.string.dc_yes);
			else if (!emptyFlag && db.getVulnerabilityDrugsCheck(dcId) == 0)
				vulnerabilityDrugsCheck = context.getResources().getString(R.string.dc_no);
			String vulnerabilityDrugsComment = "";
			if (!emptyFlag)
				vulnerabilityDrugsComment = db.getVulnerabilityDrugsComment(dcId);
			// Vulnerability--did you feel competent today?
			String vulnerabilityCompetentTitle = context.getResources().getString(R.string.dc_pdf_vulnerability_competent);
			// Competent, goal, goal step and other are free text. Each prints as a title line with
			// its text indented beneath it.
			String vulnerabilityCompetentComment = "";
			if (!emptyFlag)
				vulnerabilityCompetentComment = db.getVulnerabilityCompetent(dcId);
			// Vulnerability--goal
			String vulnerabilityGoalTitle = context.getResources().getString(R.string.dc_pdf_vulnerability_goal);
			String vulnerabilityGoal = "";
			if (!emptyFlag)
				vulnerabilityGoal = db.getVulnerabilityGoal(dcId);
			// Vulnerability--goal-step
			String vulnerabilityGoalStepTitle = context.getResources().getString(R.string.dc_pdf_vulnerability_goal_step);
			String vulnerabilityGoalStep = "";
			if (!emptyFlag)
				vulnerabilityGoalStep = db.getVulnerabilityGoalStep(dcId);
			// Vulnerability--other
			String vulnerabilityOtherTitle = context.getResources().getString(R.string.dc_pdf_vulnerability_other);
			String vulnerabilityOther = "";
			if (!emptyFlag)
				vulnerabilityOther = db.getVulnerabilityOther(dcId);
	
		// Other work in progress
		String titleOWIP = context.getResources().getString(R.string.dc_pdf_otherWorkInProgress);
		// Title and description of the other work in progress. The section is added when either is
		// non-empty, or in blank mode.
		String owipTitle = "";
		if (!emptyFlag)
			owipTitle = db.getDCOWIPTitle(dcId);
		String owipDescription = "";
		if (!emptyFlag)
			owipDescription = db.getDCOWIPDescription(dcId);
		
		// Feeling
		String titleFeelings = context.getResources().getString(R.string.dc_pdf_feelingTitle);
		// Built only for a filled card and left empty in blank mode. In blank mode a list of all
		// feeling labels is printed instead.
		String feelings = "";
		if (!emptyFlag) {
			// Each rating arrives as text, and only the exact strings 1 to 5 count. An empty
			// string, 0 or any other value leaves that feeling out. A null would make equals
			// throw, which ends in main's catch. The number printed comes from a second query, not
			// from values.
			String values = db.getDCFeelingInterested(dcId);
			if (values.equals("1") || values.equals("2") || values.equals("3") || 
					values.equals("4") || values.equals("5"))
				feelings += context.getResources().getString(R.string.dc_feelingInterested) 
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.leftBracket) 
						+ db.getDCFeelingInterested(dcId)
						+ context.getResources().getString(R.string.rightBracket);
			// Every feeling after the first gets a comma and a space in front, because it may
			// follow an earlier one. The first, interested, has no prefix, so the text starts with
			// a comma only when interested was left out.
			values = db.getDCFeelingHappiness(dcId);
			if (values.equals("1") || values.equals("2") || values.equals("3") || 
					values.equals("4") || values.equals("5"))
				feelings += context.getResources().getString(R.string.comma) 
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_feelingHappiness)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.leftBracket) 
						+ db.getDCFeelingHappiness(dcId)
						+ context.getResources().getString(R.string.rightBracket);
			values = db.getDCFeelingLove(dcId);
			if (values.equals("1") || values.equals("2") || values.equals("3") || 
					values.equals("4") || values.equals("5"))
				feelings += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_feelingLove)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.leftBracket) 
						+ db.getDCFeelingLove(dcId)
						+ context.getResources().getString(R.string.rightBracket);
			values = db.getDCFeelingSurprised(dcId);
			if (values.equals("1") || values.equals("2") || values.equals("3") || 
					values.equals("4") || values.equals("5"))
				feelings += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_feelingSurprised)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.leftBracket) 
						+ db.getDCFeelingSurprised(dcId)
						+ context.getResources().getString(R.string.rightBracket);
			values = db.getDCFeelingScared(dcId);
			if (values.equals("1") || values.equals("2") || values.equals("3") || 
					values.equals("4") || values.equals("5"))
				feelings += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_feelingScared)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.leftBracket) 
						+ db.getDCFeelingScared(dcId)
						+ context.getResources().getString(R.string.rightBracket);
			values = db.getDCFeelingAngry(dcId);
			if (values.equals("1") || values.equals("2") || values.equals("3") || 
					values.equals("4") || values.equals("5"))
				feelings += context.getResources().getString(R.string.comma) 
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_feelingAngry)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.leftBracket) 
						+ db.getDCFeelingAngry(dcId)
						+ context.getResources().getString(R.string.rightBracket);
			values = db.getDCFeelingSad(dcId);
			if (values.equals("1") || values.equals("2") || values.equals("3") || 
					values.equals("4") || values.equals("5"))
				feelings += context.getResources().getString(R.string.comma) 
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_feelingSad)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.leftBracket) 
						+ db.getDCFeelingSad(dcId)
						+ context.getResources().getString(R.string.rightBracket);
			values = db.getDCFeelingAshamed(dcId);
			if (values.equals("1") || values.equals("2")  || values.equals("3") || 
					values.equals("4") || values.equals("5"))
				feelings += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_feelingAshamed)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.leftBracket) 
						+ db.getDCFeelingAshamed(dcId)
						+ context.getResources().getString(R.string.rightBracket);
			values = db.getDCFeelingGuilt(dcId);
			if (values.equals("1") || values.equals("2") || values.equals("3") || 
					values.equals("4") || values.equals("5"))
				feelings += context.getResources().getString(R.string.comma) 
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_feelingGuilt)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.leftBracket) 
						+ db.getDCFeelingGuilt(dcId)
						+ context.getResources().getString(R.string.rightBracket);
			values = db.getDCFeelingDisgust(dcId);
			if (values.equals("1") || values.equals("2") || values.equals("3") || 
					values.equals("4") || values.equals("5"))
				feelings += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_feelingDisgust)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.leftBracket) 
						+ db.getDCFeelingDisgust(dcId)
						+ context.getResources().getString(R.string.rightBracket);	
			
			// Example: interested missing, happiness 3 and love 5 give comma, space, happiness
			// (3), comma, space, love (5). Removing the first comma and then the first space
			// leaves happiness (3), comma, space, love (5). replaceFirst treats both resource
			// strings as regular expressions.
			if (feelings.startsWith(context.getResources().getString(R.string.comma))) {
				feelings = feelings.replaceFirst(context.getResources().getString(R.string.comma), "");
				feelings = feelings.replaceFirst(context.getResources().getString(R.string.space), "");
			}
		}
		String titleFeelingsComment = context.getResources().getString(R.string.dc_pdf_feelingComment);
		// The comment prints under the feelings on its own line, only when it is non-empty.
		String feelingComment = "";
		if (!emptyFlag)
			feelingComment = db.getDCFeelingComment(dcId);
		
		// Self-validate
		String titleSelfvalidate = context.getResources().getString(R.string.dc_pdf_selfvalidate);
		// Self-validation text. In a filled card it prints only when non-empty.
		String selfvalidate = "";
		if (!emptyFlag)
			selfvalidate = db.getDCSelfvalidate(dcId);
		
		// Other comment
		String titleOtherComment = context.getResources().getString(R.string.dc_pdf_otherComment);
		String otherComment = "";
		if (!emptyFlag)
			otherComment = db.getDCOtherComment(dcId);

		// Skills
		String titleSkillsUsedToday = context.getResources().getString(R.string.dc_pdf_title_skills);
			// Skills--mindfulness
			String skillsMindfulness = "";
			// The four group strings collect the labels of the skills used. Each label has a comma
			// and a space in front, so a non-empty group always starts with that prefix until it
			// is stripped below.
			String skillsRelationship = "";
			String skillsEmotionregulation = "";
			String skillsDistresstolerance = "";
			if (!emptyFlag) {
				// getSkillUsed takes a skill key and the card id. Each key has the same name as
				// the label resource appended when the call returns true.
				if (db.getSkillUsed("dc_wisemind", dcId))
					skillsMindfulness += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_wisemind);
				if (db.getSkillUsed("dc_observe", dcId))
					skillsMindfulness += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_observe);
				if (db.getSkillUsed("dc_describe", dcId))
					skillsMindfulness += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_describe);
				if (db.getSkillUsed("dc_participate", dcId))
					skillsMindfulness += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_participate);
				if (db.getSkillUsed("dc_nonjudgementally", dcId))
					skillsMindfulness += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_nonjudgementally);
				if (db.getSkillUsed("dc_onemindfully", dcId))
					skillsMindfulness += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_onemindfully);
				if (db.getSkillUsed("dc_effectively", dcId))
					skillsMindfulness += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_effectively);
				
				// Skills--interpersonal effectiveness
				if (db.getSkillUsed("dc_objectivenesseffectiveness", dcId))
					skillsRelationship += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_objectivenesseffectiveness);
				if (db.getSkillUsed("dc_relationshipeffectiveness", dcId))
					skillsRelationship += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_relationshipeffectiveness);
				if (db.getSkillUsed("dc_selfrespecteffectiveness", dcId))
					skillsRelationship += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_selfrespecteffectiveness);
				
				// Skills--emotion regulation/PLEASE
				if (db.getSkillUsed("dc_reducevulnerability", dcId))
					skillsEmotionregulation += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_reducevulnerability);
				if (db.getSkillUsed("dc_buildmastery", dcId))
					skillsEmotionregulation += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_buildmastery);
				if (db.getSkillUsed("dc_positiveexperiences", dcId))
					skillsEmotionregulation += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_positiveexperiences);
				if (db.getSkillUsed("dc_bemindfulofcurrentemotion", dcId))
					skillsEmotionregulation += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_bemindfulofcurrentemotion);
				if (db.getSkillUsed("dc_oppositetoemotionaction", dcId))
					skillsEmotionregulation += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_oppositetoemotionaction);
				
				// Skills--distress tolerance/IMPROVE
				if (db.getSkillUsed("dc_distract", dcId))
					skillsDistresstolerance += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_distract);
				if (db.getSkillUsed("dc_soothewithsenseimpressions", dcId))
					skillsDistresstolerance += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_soothewithsenseimpressions);
				if (db.getSkillUsed("dc_improvethemoment", dcId))
					skillsDistresstolerance += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_improvethemoment);
				if (db.getSkillUsed("dc_prosandcons", dcId))
					skillsDistresstolerance += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_prosandcons);
				if (db.getSkillUsed("dc_accept", dcId))
					skillsDistresstolerance += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_accept);
				if (db.getSkillUsed("dc_mindfulness", dcId))
					skillsDistresstolerance += context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_mindfulness);
				
				// Formatting skills strings
				if (skillsMindfulness.startsWith(context.getResources().getString(R.string.comma))) {
					skillsMindfulness = skillsMindfulness.replaceFirst(context.getResources().getString(R.string.comma), "");
					skillsMindfulness = skillsMindfulness.replaceFirst(context.getResources().getString(R.string.space), "");
				}
				if (skillsRelationship.startsWith(context.getResources().getString(R.string.comma))) {
					skillsRelationship = skillsRelationship.replaceFirst(context.getResources().getString(R.string.comma), "");
					skillsRelationship = skillsRelationship.replaceFirst(context.getResources().getString(R.string.space), "");
				}
				if (skillsEmotionregulation.startsWith(context.getResources().getString(R.string.comma))) {
					skillsEmotionregulation = skillsEmotionregulation.replaceFirst(context.getResources().getString(R.string.comma), "");
					skillsEmotionregulation = skillsEmotionregulation.replaceFirst(context.getResources().getString(R.string.space), "");
				}
				if (skillsDistresstolerance.startsWith(context.getResources().getString(R.string.comma))) {
					skillsDistresstolerance = skillsDistresstolerance.replaceFirst(context.getResources().getString(R.string.comma), "");
					skillsDistresstolerance = skillsDistresstolerance.replaceFirst(context.getResources().getString(R.string.space), "");
				}
			}

		// Adding skills to pdf
		if (!TextUtils.isEmpty(skillsMindfulness)) {
			skillsMindfulness = context.getResources().getString(R.string.dc_skills_title_mindfulness)
					+ context.getResources().getString(R.string.colon)
					+ context.getResources().getString(R.string.space)
					+ skillsMindfulness;
		} else if (emptyFlag) {
			// Checklist layout: colon, two newlines, then four spaces before each label. The seven
			// mindfulness labels are split four and three by another pair of newlines.
			skillsMindfulness = context.getResources().getString(R.string.dc_skills_title_mindfulness)
					+ context.getResources().getString(R.string.colon)
					+ context.getResources().getString(R.string.newline)
					+ context.getResources().getString(R.string.newline)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_wisemind)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_observe)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_describe)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_participate)
					+ context.getResources().getString(R.string.newline)
					+ context.getResources().getString(R.string.newline)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_nonjudgementally)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_onemindfully)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_effectively);
		} 
		if (!TextUtils.isEmpty(skillsRelationship)) {
			skillsRelationship = context.getResources().getString(R.string.dc_skills_title_relationship)
					+ context.getResources().getString(R.string.colon)
					+ context.getResources().getString(R.string.space)
					+ skillsRelationship;
		} else if (emptyFlag) {
			// The three interpersonal labels share one line, each with four spaces in front.
			skillsRelationship = context.getResources().getString(R.string.dc_skills_title_relationship)
					+ context.getResources().getString(R.string.colon)
					+ context.getResources().getString(R.string.newline)
					+ context.getResources().getString(R.string.newline)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_objectivenesseffectiveness)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_relationshipeffectiveness)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_selfrespecteffectiveness);
		}
		if (!TextUtils.isEmpty(skillsEmotionregulation)) {
			skillsEmotionregulation = context.getResources().getString(R.string.dc_skills_title_emotionregulation)
					+ context.getResources().getString(R.string.colon)
					+ context.getResources().getString(R.string.space)
					+ skillsEmotionregulation;
		} else if (emptyFlag) {
			// The five emotion regulation labels are split three and two across two lines.
			skillsEmotionregulation = context.getResources().getString(R.string.dc_skills_title_emotionregulation)
					+ context.getResources().getString(R.string.colon)
					+ context.getResources().getString(R.string.newline)
					+ context.getResources().getString(R.string.newline)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_reducevulnerability)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_buildmastery)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_positiveexperiences)
					+ context.getResources().getString(R.string.newline)
					+ context.getResources().getString(R.string.newline)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_bemindfulofcurrentemotion)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_oppositetoemotionaction);
		}
		if (!TextUtils.isEmpty(skillsDistresstolerance)) {
			skillsDistresstolerance = context.getResources().getString(R.string.dc_skills_title_distresstolerance)
					+ context.getResources().getString(R.string.colon)
					+ context.getResources().getString(R.string.space)
					+ skillsDistresstolerance;
		} else if (emptyFlag) {
			// The six distress tolerance labels are split three and three across two lines.
			skillsDistresstolerance = context.getResources().getString(R.string.dc_skills_title_distresstolerance)
					+ context.getResources().getString(R.string.colon)
					+ context.getResources().getString(R.string.newline)
					+ context.getResources().getString(R.string.newline)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_distract)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_soothewithsenseimpressions)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_improvethemoment)
					+ context.getResources().getString(R.string.newline)
					+ context.getResources().getString(R.string.newline)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_prosandcons)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_accept)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.dc_mindfulness);
		}
								
		// All database reads are above this line, and nothing below uses db.
		db.close();

		// Creating table for the app name in the footer
		PdfPTable createdWith = new PdfPTable(2);
		createdWith.setWidthPercentage(100);
		float[] columnWidths = new float[] {5f, 1f};
		createdWith.setWidths(columnWidths);

			// Adding app puzzle icon to footer
			try {
			    // If the asset cannot be opened, the outer catch skips the logo cell, and the text
			    // cell is then the only cell in the row.
			    InputStream logoStream = context.getAssets().open("puzzlePdf.png");
			    Bitmap bmp = BitmapFactory.decodeStream(logoStream);
			    logoStream.close();
			    ByteArrayOutputStream stream = new ByteArrayOutputStream();
			    // The bitmap is turned back into PNG bytes because Image.getInstance is called
			    // with a byte array. PNG is lossless, so the quality argument of 100 has no
			    // effect.
			    bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
			    Image logo = null;
			    try {
			           logo = Image.getInstance(stream.toByteArray());
			           // Only the height is set, to 20 points. The width stays at the image's own
			           // value, so the aspect ratio is not kept.
			           logo.scaleAbsoluteHeight(20);
			       } catch (IOException e) {
			           e.printStackTrace();
			       }	       
			    PdfPCell cLogo = new PdfPCell(logo);
			    cLogo.setHorizontalAlignment(Element.ALIGN_RIGHT);
			    cLogo.setBorder(Rectangle.NO_BORDER);
			    createdWith.addCell(cLogo);
			} catch (IOException ex) {
			    ex.printStackTrace();
			}
			
			// Adding text to footer
			String footerText = context.getResources().getString(R.string.pdfFooter)
					+ context.getResources().getString(R.string.space)
					+ context.getResources().getString(R.string.app_name);
			// The pdfFooter text, a space and the app name in the small italic font, centred
			// vertically against the logo cell.
			PdfPCell cFooter = new PdfPCell(new Paragraph(footerText, smallFont));
			cFooter.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cFooter.setBorder(Rectangle.NO_BORDER);
			createdWith.addCell(cFooter);
		
		// Creating first Chapter-ish, with header/date
		Paragraph header = new Paragraph();
			// header--date
			header.add(new Paragraph(titleDate + context.getResources().getString(R.string.space) 
					+ date, catFont));
			// One blank line separates the heading from the table that follows.
			addEmptyLine(header, normalFont, 1); // empty line

		// Creating first table with Anxiety, Depression, Suicide, Self-harm
		Paragraph paragraphSuicideAndSelfharm = new Paragraph();
		// Font for the paragraph's own text. It covers the blank lines added here; the table cells
		// set their fonts themselves.
		paragraphSuicideAndSelfharm.setFont(normalFont); // setting font for the paragraph
		PdfPTable tableAmEmEvening = new PdfPTable(4); // 4 columns in a table
		// The first row, a blank corner cell and three headings, is marked as a header. It repeats
		// at the top of each page the table breaks onto.
		tableAmEmEvening.setHeaderRows(1);
		tableAmEmEvening.setWidthPercentage(100);
		// Four equal widths, each a quarter of the table's width: row title, AM, PM and Evening.
		float[] columnWidthsTable = new float[] {1f, 1f, 1f, 1f};
		tableAmEmEvening.setWidths(columnWidthsTable);

			// Headers--AM, PM and Evening
		    PdfPCell h0 = new PdfPCell(new Phrase(""));
		    h0.setHorizontalAlignment(Element.ALIGN_CENTER);
		    h0.setBorder(Rectangle.NO_BORDER);
		    h0.setPadding(4f);
		    tableAmEmEvening.addCell(h0);
		    
		    PdfPCell h1 = new PdfPCell(new Phrase(titleAm, normalFont));
		    h1.setHorizontalAlignment(Element.ALIGN_CENTER);
		    h1.setPadding(4f);
		    tableAmEmEvening.addCell(h1);

		    PdfPCell h2 = new PdfPCell(new Phrase(titlePm, normalFont));
		    h2.setHorizontalAlignment(Element.ALIGN_CENTER);
		    h2.setPadding(4f);
		    tableAmEmEvening.addCell(h2);

		    PdfPCell h3 = new PdfPCell(new Phrase(titleEvening, normalFont));
		    h3.setHorizontalAlignment(Element.ALIGN_CENTER);
		    h3.setPadding(4f);
		    tableAmEmEvening.addCell(h3);
			// First row, "Anxiety" as the row title

		    if (!TextUtils.isEmpty(anxietyAm) || !TextUtils.isEmpty(anxietyPm) || !TextUtils.isEmpty(anxietyEvening) || emptyFlag) {
			    PdfPCell c0 = new PdfPCell(new Phrase(titleAnxiety, boldFont));
			    c0.setHorizontalAlignment(Element.ALIGN_LEFT);
			    c0.setBorder(Rectangle.NO_BORDER);
			    c0.setPadding(4f);
			    tableAmEmEvening.addCell(c0);
		    }
		    // Empty values & X:es from the database
		    if (!TextUtils.isEmpty(anxietyAm) || !TextUtils.isEmpty(anxietyPm) || !TextUtils.isEmpty(anxietyEvening) || emptyFlag) {	    
			    PdfPCell tableAmEmEveningc1 = new PdfPCell(new Phrase(anxietyAm, normalFont));
			    tableAmEmEveningc1.setHorizontalAlignment(Element.ALIGN_CENTER);
			    tableAmEmEveningc1.setPadding(4f);
			    tableAmEmEvening.addCell(tableAmEmEveningc1);
			    
			    PdfPCell tableAmEmEveningc2 = new PdfPCell(new Phrase(anxietyPm, normalFont));
			    tableAmEmEveningc2.setHorizontalAlignment(Element.ALIGN_CENTER);
			    tableAmEmEveningc2.setPadding(4f);
			    tableAmEmEvening.addCell(tableAmEmEveningc2);
			    
			    PdfPCell tableAmEmEveningc3 = new PdfPCell(new Phrase(anxietyEvening, normalFont));
			    tableAmEmEveningc3.setHorizontalAlignment(Element.ALIGN_CENTER);
			    tableAmEmEveningc3.setPadding(4f);
			    tableAmEmEvening.addCell(tableAmEmEveningc3);
		    }
		    
		    // Same for depression
		    if (!TextUtils.isEmpty(depressionAm) || !TextUtils.isEmpty(depressionPm) || !TextUtils.isEmpty(depressionEvening) || emptyFlag) {	    
			    PdfPCell c0 = new PdfPCell(new Phrase(titleDepression, boldFont));
			    c0.setHorizontalAlignment(Element.ALIGN_LEFT);
			    c0.setBorder(Rectangle.NO_BORDER);
			    c0.setPadding(4f);
			    tableAmEmEvening.addCell(c0);
		    }
		    // The values reuse the test that placed the depression title, which keeps the row at
		    // exactly four cells.
		    if (!TextUtils.isEmpty(depressionAm) || !TextUtils.isEmpty(depressionPm) || !TextUtils.isEmpty(depressionEvening) || emptyFlag) {	    
			    PdfPCell tableAmEmEveningc1 = new PdfPCell(new Phrase(depressionAm, normalFont));
			    tableAmEmEveningc1.setHorizontalAlignment(Element.ALIGN_CENTER);
			    tableAmEmEveningc1.setPadding(4f);
			    tableAmEmEvening.addCell(tableAmEmEveningc1);
			    
			    PdfPCell tableAmEmEveningc2 = new PdfPCell(new Phrase(depressionPm, normalFont));
			    tableAmEmEveningc2.setHorizontalAlignment(Element.ALIGN_CENTER);
			    tableAmEmEveningc2.setPadding(4f);
			    tableAmEmEvening.addCell(tableAmEmEveningc2);
			    
			    PdfPCell tableAmEmEveningc3 = new PdfPCell(new Phrase(depressionEvening, normalFont));
			    tableAmEmEveningc3.setHorizontalAlignment(Element.ALIGN_CENTER);
			    tableAmEmEveningc3.setPadding(4f);
			    tableAmEmEvening.addCell(tableAmEmEveningc3);
		    }
		    
		    // Same for mani
		    if (!TextUtils.isEmpty(maniAm) || !TextUtils.isEmpty(maniPm) || !TextUtils.isEmpty(maniEvening) || emptyFlag) {	    
			    PdfPCell c0 = new PdfPCell(new Phrase(titleMani, boldFont));
			    c0.setHorizontalAlignment(Element.ALIGN_LEFT);
			    c0.setBorder(Rectangle.NO_BORDER);
			    c0.setPadding(4f);
			    tableAmEmEvening.addCell(c0);
		    }
		    if (!TextUtils.isEmpty(maniAm) || !TextUtils.isEmpty(maniPm) || !TextUtils.isEmpty(maniEvening) || emptyFlag) {	    
			    PdfPCell tableAmEmEveningc1 = new PdfPCell(new Phrase(maniAm, normalFont));
			    tableAmEmEveningc1.setHorizontalAlignment(Element.ALIGN_CENTER);
			    tableAmEmEveningc1.setPadding(4f);
			    tableAmEmEvening.addCell(tableAmEmEveningc1);
			    
			    PdfPCell tableAmEmEveningc2 = new PdfPCell(new Phrase(maniPm, normalFont));
			    tableAmEmEveningc2.setHorizontalAlignment(Element.ALIGN_CENTER);
			    tableAmEmEveningc2.setPadding(4f);
			    tableAmEmEvening.addCell(tableAmEmEveningc2);
			    
			    PdfPCell tableAmEmEveningc3 = new PdfPCell(new Phrase(maniEvening, normalFont));
			    tableAmEmEveningc3.setHorizontalAlignment(Element.ALIGN_CENTER);
			    tableAmEmEveningc3.setPadding(4f);
			    tableAmEmEvening.addCell(tableAmEmEveningc3);
		    }
		    
		    // Tension scale
		    if (!tensionScaleAm.equals("0%") || !tensionScalePm.equals("0%") 
		    		|| !tensionScaleEvening.equals("0%") || emptyFlag) {
			    PdfPCell c0 = new PdfPCell(new Phrase(titleTensionScale, boldFont));
			    c0.setHorizontalAlignment(Element.ALIGN_LEFT);
			    c0.setBorder(Rectangle.NO_BORDER);
			    c0.setPadding(4f);
			    tableAmEmEvening.addCell(c0);
		    }
		    if (!tensionScaleAm.equals("0%") || !tensionScalePm.equals("0%") 
		    		|| !tensionScaleEvening.equals("0%") || emptyFlag) {
			    PdfPCell tableAmEmEveningc1 = new PdfPCell(new Phrase(tensionScaleAm, normalFont));
			    tableAmEmEveningc1.setHorizontalAlignment(Element.ALIGN_CENTER);
			    tableAmEmEveningc1.setPadding(4f);
			    tableAmEmEvening.addCell(tableAmEmEveningc1);
			    
			    PdfPCell tableAmEmEveningc2 = new PdfPCell(new Phrase(tensionScalePm, normalFont));
			    tableAmEmEveningc2.setHorizontalAlignment(Element.ALIGN_CENTER);
			    tableAmEmEveningc2.setPadding(4f);
			    tableAmEmEvening.addCell(tableAmEmEveningc2);
			    
			    PdfPCell tableAmEmEveningc3 = new PdfPCell(new Phrase(tensionScaleEvening, normalFont));
			    tableAmEmEveningc3.setHorizontalAlignment(Element.ALIGN_CENTER);
			    tableAmEmEveningc3.setPadding(4f);
			    tableAmEmEvening.addCell(tableAmEmEveningc3);
		    }
		    
		    // Same for suicide
		    if (!TextUtils.isEmpty(suicideAm) || !TextUtils.isEmpty(suicidePm) 
		    		|| !TextUtils.isEmpty(suicideEvening) || emptyFlag) {
			    PdfPCell c0 = new PdfPCell(new Phrase(titleSuicide, boldFont));
			    c0.setHorizontalAlignment(Element.ALIGN_LEFT);
			    c0.setBorder(Rectangle.NO_BORDER);
			    c0.setPadding(4f);
			    tableAmEmEvening.addCell(c0);
		    }
		    if (!TextUtils.isEmpty(suicideAm) || !TextUtils.isEmpty(suicidePm) 
		    		|| !TextUtils.isEmpty(suicideEvening) || emptyFlag) {
			    PdfPCell tableAmEmEveningc1 = new PdfPCell(new Phrase(suicideAm, normalFont));
			    tableAmEmEveningc1.setHorizontalAlignment(Element.ALIGN_CENTER);
			    tableAmEmEveningc1.setPadding(4f);
			    tableAmEmEvening.addCell(tableAmEmEveningc1);
			    
			    PdfPCell tableAmEmEveningc2 = new PdfPCell(new Phrase(suicidePm, normalFont));
			    tableAmEmEveningc2.setHorizontalAlignment(Element.ALIGN_CENTER);
			    tableAmEmEveningc2.setPadding(4f);
			    tableAmEmEvening.addCell(tableAmEmEveningc2);
			    
			    PdfPCell tableAmEmEveningc3 = new PdfPCell(new Phrase(suicideEvening, normalFont));
			    tableAmEmEveningc3.setHorizontalAlignment(Element.ALIGN_CENTER);
			    tableAmEmEveningc3.setPadding(4f);
			    tableAmEmEvening.addCell(tableAmEmEveningc3);
		    }
		    
		    // Same for self-harm
		    if (!TextUtils.isEmpty(selfharmAm) || !TextUtils.isEmpty(selfharmPm) 
		    		|| !TextUtils.isEmpty(selfharmEvening) || emptyFlag) {
			    PdfPCell c0 = new PdfPCell(new Phrase(titleSelfharm, boldFont));
			    c0.setHorizontalAlignment(Element.ALIGN_LEFT);
			    c0.setBorder(Rectangle.NO_BORDER);
			    c0.setPadding(4f);
			    tableAmEmEvening.addCell(c0);
		    }
		    if (!TextUtils.isEmpty(selfharmAm) || !TextUtils.isEmpty(selfharmPm) 
		    		|| !TextUtils.isEmpty(selfharmEvening) || emptyFlag) {
			    PdfPCell tableAmEmEveningc1 = new PdfPCell(new Phrase(selfharmAm, normalFont));
			    tableAmEmEveningc1.setHorizontalAlignment(Element.ALIGN_CENTER);
			    tableAmEmEveningc1.setPadding(4f);
			    tableAmEmEvening.addCell(tableAmEmEveningc1);
			    
			    PdfPCell tableAmEmEveningc2 = new PdfPCell(new Phrase(selfharmPm, normalFont));
			    tableAmEmEveningc2.setHorizontalAlignment(Element.ALIGN_CENTER);
			    tableAmEmEveningc2.setPadding(4f);
			    tableAmEmEvening.addCell(tableAmEmEveningc2);
			    
			    PdfPCell tableAmEmEveningc3 = new PdfPCell(new Phrase(selfharmEvening, normalFont));
			    tableAmEmEveningc3.setHorizontalAlignment(Element.ALIGN_CENTER);
			    tableAmEmEveningc3.setPadding(4f);
			    tableAmEmEvening.addCell(tableAmEmEveningc3);
		    }

		// If the table is not empty, adds the table and an empty line behind it
	    if (!TextUtils.isEmpty(anxietyAm) || !TextUtils.isEmpty(anxietyPm) || !TextUtils.isEmpty(anxietyEvening) || 
	    		!TextUtils.isEmpty(depressionAm) || !TextUtils.isEmpty(depressionPm) 
	    		|| !TextUtils.isEmpty(depressionEvening) || !TextUtils.isEmpty(maniAm) || 
	    		!TextUtils.isEmpty(maniPm) || !TextUtils.isEmpty(maniEvening) || 
	    		(!emptyFlag && (!tensionScaleAm.equals("0%") || !tensionScalePm.equals("0%") || 
	    		!tensionScaleEvening.equals("0%"))) 
	    		|| !TextUtils.isEmpty(suicideAm) || !TextUtils.isEmpty(suicidePm) 
	    		|| !TextUtils.isEmpty(suicideEvening) || !TextUtils.isEmpty(selfharmAm) 
	    		|| !TextUtils.isEmpty(selfharmPm) || !TextUtils.isEmpty(selfharmEvening)) {
	    	paragraphSuicideAndSelfharm.add(tableAmEmEvening);
			addEmptyLine(paragraphSuicideAndSelfharm, normalFont, 1); // empty line
	    }	    
	    // Blank mode adds the table with all seven rows and empty value cells to write in.
	    if (emptyFlag) {
	    	paragraphSuicideAndSelfharm.add(tableAmEmEvening);
			addEmptyLine(paragraphSuicideAndSelfharm, normalFont, 1); // empty line
	    }

			// Chain
			Paragraph paragraphChain = new Paragraph();
			// The chain appears only when a self-harm cell is exactly X, or in blank mode. Any
			// other mark, such as lowercase x, leaves it out. The same test is repeated before
			// document.add.
			if ("X".equals(selfharmAm) || "X".equals(selfharmPm) || "X".equals(selfharmEvening) || emptyFlag) {
				Paragraph pChainTitle = new Paragraph();
				pChainTitle.add(new Paragraph(titleChain, boldFont));
				paragraphChain.add(pChainTitle);
				Paragraph pChainFromDB = new Paragraph();
				pChainFromDB.add(new Paragraph(chainDescription, normalFont));
				pChainFromDB.setIndentationLeft(10f);
				paragraphChain.add(pChainFromDB);
				// In blank mode two more blank lines follow the description, three in all, as
				// writing space. Each later item gets one extra blank line.
				addEmptyLine(paragraphChain, normalFont, 1);
				
				if (emptyFlag)
					addEmptyLine(paragraphChain, normalFont, 2);
				
					// Vulnerability
					Paragraph pVulnerability = new Paragraph();
					// Each chain item is title, space and text on one indented line. In blank mode
					// the text is empty, so only the title prints.
					pVulnerability.add(new Paragraph(titleChainVulnerability 
							+ context.getResources().getString(R.string.space) 
							+ chainVulnerability, normalFont));
					pVulnerability.setIndentationLeft(10f);
					paragraphChain.add(pVulnerability);
					addEmptyLine(paragraphChain, normalFont, 1);
				
					if (emptyFlag)
						addEmptyLine(paragraphChain, normalFont, 1);
					
					// Thoughts
					Paragraph pThoughts = new Paragraph();
					pThoughts.add(new Paragraph(titleChainThoughts 
							+ context.getResources().getString(R.string.space) 
							+ chainThoughts, normalFont));
					pThoughts.setIndentationLeft(10f);
					paragraphChain.add(pThoughts);
					addEmptyLine(paragraphChain, normalFont, 1);
				
					if (emptyFlag)
						addEmptyLine(paragraphChain, normalFont, 1);

					// Emotions
					Paragraph pEmotions = new Paragraph();
					pEmotions.add(new Paragraph(titleChainEmotions 
							+ context.getResources().getString(R.string.space) 
							+ chainEmotions, normalFont));
					pEmotions.setIndentationLeft(10f);
					paragraphChain.add(pEmotions);
					addEmptyLine(paragraphChain, normalFont, 1);
				
					if (emptyFlag)
						addEmptyLine(paragraphChain, normalFont, 1);
					
					// Skills
					Paragraph pSkills = new Paragraph();
					pSkills.add(new Paragraph(titleChainSkills
							+ context.getResources().getString(R.string.space) 
							+ chainSkills, normalFont));
					pSkills.setIndentationLeft(10f);
					paragraphChain.add(pSkills);
					addEmptyLine(paragraphChain, normalFont, 1);

					if (emptyFlag)
						addEmptyLine(paragraphChain, normalFont, 1);
			}
	    
		// Creating another chapter for vulnerability
		Paragraph paragraphVulnerability = new Paragraph();
		Paragraph pTitleVulnerability = new Paragraph();
		pTitleVulnerability.add(new Paragraph(titleVulnerability, boldFont));
		paragraphVulnerability.add(pTitleVulnerability);
			// Food line: title, space and the yes or no text. It shows when the check, the comment
			// or the meals text is set. With only meals or a comment, the line ends after the
			// title and space because the check is empty.
			Paragraph pFood = new Paragraph();
			pFood.add(new Paragraph(vulnerabilityFoodTitle 
					+ context.getResources().getString(R.string.space) 
					+ vulnerabilityFoodCheck, normalFont));
			pFood.setIndentationLeft(10f);
			if (TextUtils.isEmpty(vulnerabilityFoodCheck) 
					&& TextUtils.isEmpty(vulnerabilityFoodComment) 
					&& TextUtils.isEmpty(vulnerabilityFoodMeals)) {
				if (emptyFlag)
					paragraphVulnerability.add(pFood);
			} else {
				paragraphVulnerability.add(pFood);
			}
			// Meals line at indent 20. It shows when meals or the food comment is set, so a
			// comment alone still prints the meals title with nothing after it.
			Paragraph pFoodMeals = new Paragraph();
			pFoodMeals.add(new Paragraph(vulnerabilityFoodMealsTitle 
					+ context.getResources().getString(R.string.space) 
					+ vulnerabilityFoodMeals, normalFont));
			pFoodMeals.setIndentationLeft(20f);
			if (TextUtils.isEmpty(vulnerabilityFoodMeals) 
					&& TextUtils.isEmpty(vulnerabilityFoodComment)) {
				if (emptyFlag)
					paragraphVulnerability.add(pFoodMeals);
			} else {
				paragraphVulnerability.add(pFoodMeals);
			}
			Paragraph pFoodComment = new Paragraph();
			// Food comment line. In blank mode it prints only the label, followed by two blank
			// lines as writing space.
			if (!vulnerabilityFoodComment.equals("")) {
				pFoodComment.add(new Paragraph(vulnerabilityComment 
						+ context.getResources().getString(R.string.space) 
						+ vulnerabilityFoodComment, normalFont));
				pFoodComment.setIndentationLeft(20f);
				if (!TextUtils.isEmpty(vulnerabilityFoodComment))
					paragraphVulnerability.add(pFoodComment);
			} else if (emptyFlag) {
				pFoodComment.add(new Paragraph(vulnerabilityComment, normalFont));
				addEmptyLine(pFoodComment, normalFont, 2);
				pFoodComment.setIndentationLeft(20f);
				paragraphVulnerability.add(pFoodComment);
			}		
			Paragraph pSleep = new Paragraph();
			// Example: hours 7 prints the sleep title, 7, the hours title and a full stop. With
			// empty hours and a comment, the question mark stands where 7 would be. With both
			// empty, the line shows only in blank mode.
			if (TextUtils.isEmpty(vulnerabilitySleepHours) && (!TextUtils.isEmpty(vulnerabilitySleepComment))) {
				vulnerabilitySleepHours = context.getResources().getString(R.string.questionMark);
			}
			if (!TextUtils.isEmpty(vulnerabilitySleepHours)) {
				pSleep.add(new Paragraph(vulnerabilitySleepTitle 
						+ context.getResources().getString(R.string.space) 
						+ vulnerabilitySleepHours
						+ context.getResources().getString(R.string.space) 
						+ vulnerabilitySleepHoursTitle
						+ ".", normalFont));
				pSleep.setIndentationLeft(10f);
				paragraphVulnerability.add(pSleep);
			} else if (emptyFlag) {
				// Blank-mode sleep line: the title alone, then two blank lines to write the hours
				// in.
				pSleep.add(new Paragraph(vulnerabilitySleepTitle, normalFont));
				pSleep.setIndentationLeft(10f);
				addEmptyLine(pSleep, normalFont, 2);
				paragraphVulnerability.add(pSleep);
			}
			// The sleep comment has no blank-mode branch. In blank mode it is empty and nothing
			// prints.
			if (!vulnerabilitySleepComment.equals("")) {
				Paragraph pSleepComment = new Paragraph();
				pSleepComment.add(new Paragraph(vulnerabilityComment 
						+ context.getResources().getString(R.string.space) 
						+ vulnerabilitySleepComment, normalFont));
				pSleepComment.setIndentationLeft(20f);
				paragraphVulnerability.add(pSleepComment);
			}
			Paragraph pExercise = new Paragraph();
			// Exercise, illness treatment and drugs share one pattern. The line shows when the yes
			// or no text or the comment is set. The comment goes on its own line at indent 20, and
			// blank mode prints the title with two blank lines under it.
			if (TextUtils.isEmpty(vulnerabilityExerciseCheck) 
					&& TextUtils.isEmpty(vulnerabilityExerciseComment)) {
				if (emptyFlag) {
					pExercise.add(new Paragraph(vulnerabilityExerciseTitle, normalFont));
					pExercise.setIndentationLeft(10f);
					addEmptyLine(pExercise, normalFont, 2);
					paragraphVulnerability.add(pExercise);
				}
			} else {
				pExercise.add(new Paragraph(vulnerabilityExerciseTitle 
						+ context.getResources().getString(R.string.space) 
						+ vulnerabilityExerciseCheck, normalFont));
				pExercise.setIndentationLeft(10f);
				paragraphVulnerability.add(pExercise);
			}
			if (!vulnerabilityExerciseComment.equals("")) {
				Paragraph pExerciseComment = new Paragraph();
				pExerciseComment.add(new Paragraph(vulnerabilityComment 
						+ context.getResources().getString(R.string.space) 
						+ vulnerabilityExerciseComment, normalFont));
				pExerciseComment.setIndentationLeft(20f);
				paragraphVulnerability.add(pExerciseComment);
			}
			Paragraph pTreatIllnesses = new Paragraph();
			// A stored value other than 0 or 1 with no comment hides this line, because the check
			// text stays empty.
			if (TextUtils.isEmpty(vulnerabilityTreatIllnessesCheck) 
					&& TextUtils.isEmpty(vulnerabilityTreatIllnessesComment)) {
				if (emptyFlag) {
					pTreatIllnesses.add(new Paragraph(vulnerabilityTreatIllnessesTitle, normalFont));
					pTreatIllnesses.setIndentationLeft(10f);
					addEmptyLine(pTreatIllnesses, normalFont, 2);
					paragraphVulnerability.add(pTreatIllnesses);
				}
			} else {
				pTreatIllnesses.add(new Paragraph(vulnerabilityTreatIllnessesTitle 
						+ context.getResources().getString(R.string.space) 
						+ vulnerabilityTreatIllnessesCheck, normalFont));
				pTreatIllnesses.setIndentationLeft(10f);
				paragraphVulnerability.add(pTreatIllnesses);
			}
			if (!vulnerabilityTreatIllnessesComment.equals("")) {
				Paragraph pTreatIllnessesComment = new Paragraph();
				pTreatIllnessesComment.add(new Paragraph(vulnerabilityComment 
						+ context.getResources().getString(R.string.space) 
						+ vulnerabilityTreatIllnessesComment, normalFont));
				pTreatIllnessesComment.setIndentationLeft(20f);
				paragraphVulnerability.add(pTreatIllnessesComment);
			}
			Paragraph pDrugs = new Paragraph();
			// For drugs too, a comment without a yes or no answer still prints the title line,
			// ending after the space.
			if (TextUtils.isEmpty(vulnerabilityDrugsCheck) 
					&& TextUtils.isEmpty(vulnerabilityDrugsComment)) {
				if (emptyFlag) {
					pDrugs.add(new Paragraph(vulnerabilityDrugsTitle, normalFont));
					pDrugs.setIndentationLeft(10f);
					addEmptyLine(pDrugs, normalFont, 2);
					paragraphVulnerability.add(pDrugs);
				}
			} else {
				pDrugs.add(new Paragraph(vulnerabilityDrugsTitle 
						+ context.getResources().getString(R.string.space) 
						+ vulnerabilityDrugsCheck, normalFont));
				pDrugs.setIndentationLeft(10f);
				paragraphVulnerability.add(pDrugs);
			}
			if (!vulnerabilityDrugsComment.equals("")) {
				Paragraph pDrugsComment = new Paragraph();
				pDrugsComment.add(new Paragraph(vulnerabilityComment 
						+ context.getResources().getString(R.string.space) 
						+ vulnerabilityDrugsComment, normalFont));
				pDrugsComment.setIndentationLeft(20f);
				paragraphVulnerability.add(pDrugsComment);
			}		
			Paragraph pCompetentTitle = new Paragraph();
			// Competent, goal, goal step and other each print a title at indent 10 and the text at
			// indent 20. Empty text hides both unless the form is blank, where the title is
			// followed by two blank lines.
			if (!vulnerabilityCompetentComment.equals("")) {
				pCompetentTitle.add(new Paragraph(vulnerabilityCompetentTitle, normalFont));
				pCompetentTitle.setIndentationLeft(10f);
				paragraphVulnerability.add(pCompetentTitle);
				Paragraph pCompetent = new Paragraph();
				pCompetent.add(new Paragraph(vulnerabilityCompetentComment, normalFont));
				pCompetent.setIndentationLeft(20f);
				paragraphVulnerability.add(pCompetent);
			} else if (emptyFlag) {
				pCompetentTitle.add(new Paragraph(vulnerabilityCompetentTitle, normalFont));
				addEmptyLine(pCompetentTitle, normalFont, 2);
				pCompetentTitle.setIndentationLeft(10f);
				paragraphVulnerability.add(pCompetentTitle);
			}
			Paragraph pGoalTitle = new Paragraph();
			if (!vulnerabilityGoal.equals("")) {
				pGoalTitle.add(new Paragraph(vulnerabilityGoalTitle, normalFont));
				pGoalTitle.setIndentationLeft(10f);
				paragraphVulnerability.add(pGoalTitle);
				Paragraph pGoal = new Paragraph();
				pGoal.add(new Paragraph(vulnerabilityGoal, normalFont));
				pGoal.setIndentationLeft(20f);
				paragraphVulnerability.add(pGoal);
			} else if (emptyFlag) {
				pGoalTitle.add(new Paragraph(vulnerabilityGoalTitle, normalFont));
				addEmptyLine(pGoalTitle, normalFont, 2);
				pGoalTitle.setIndentationLeft(10f);
				paragraphVulnerability.add(pGoalTitle);
			}
			Paragraph pGoalStepTitle = new Paragraph();
			if (!vulnerabilityGoalStep.equals("")) {
				pGoalStepTitle.add(new Paragraph(vulnerabilityGoalStepTitle, normalFont));
				pGoalStepTitle.setIndentationLeft(10f);
				paragraphVulnerability.add(pGoalStepTitle);
				Paragraph pGoalStep = new Paragraph();
				pGoalStep.add(new Paragraph(vulnerabilityGoalStep, normalFont));
				pGoalStep.setIndentationLeft(20f);
				paragraphVulnerability.add(pGoalStep);
			} else if (emptyFlag) {
				pGoalStepTitle.add(new Paragraph(vulnerabilityGoalStepTitle, normalFont));
				addEmptyLine(pGoalStepTitle, normalFont, 2);
				pGoalStepTitle.setIndentationLeft(10f);
				paragraphVulnerability.add(pGoalStepTitle);
			}
			Paragraph pOtherTitle = new Paragraph();
			if (!vulnerabilityOther.equals("")) {
				pOtherTitle.add(new Paragraph(vulnerabilityOtherTitle, normalFont));
				pOtherTitle.setIndentationLeft(10f);
				paragraphVulnerability.add(pOtherTitle);
				Paragraph pOther = new Paragraph();
				pOther.add(new Paragraph(vulnerabilityOther, normalFont));
				pOther.setIndentationLeft(20f);
				paragraphVulnerability.add(pOther);
			} else if (emptyFlag) {
				pOtherTitle.add(new Paragraph(vulnerabilityOtherTitle, normalFont));
				addEmptyLine(pOtherTitle, normalFont, 2);
				pOtherTitle.setIndentationLeft(10f);
				paragraphVulnerability.add(pOtherTitle);
			}
		
		// Closing blank line of the vulnerability section.
		addEmptyLine(paragraphVulnerability, normalFont, 1);
				
		// Creating another chapter for other work in progress
		Paragraph paragraphOWIP = new Paragraph();
		Paragraph pTitleOWIP = new Paragraph();
		pTitleOWIP.add(new Paragraph(titleOWIP, boldFont));
		paragraphOWIP.add(pTitleOWIP);
			// Title added to chapter
			Paragraph pOwipTitle = new Paragraph();
			pOwipTitle.add(new Paragraph(owipTitle, normalFont));
			pOwipTitle.setIndentationLeft(10f);
			paragraphOWIP.add(pOwipTitle);
			// Description added to chapter
			Paragraph pOwipDescription = new Paragraph();
			pOwipDescription.add(new Paragraph(owipDescription, normalFont));
			pOwipDescription.setIndentationLeft(10f);
			paragraphOWIP.add(pOwipDescription);
		addEmptyLine(paragraphOWIP, normalFont, 1);
		// Blank mode adds two more blank lines as writing space after the section.
		if (emptyFlag)
			addEmptyLine(paragraphOWIP, normalFont, 2);
		
		// Creating a new chapter for feelings
			Paragraph paragraphFeelings = new Paragraph();
			Paragraph pFeelingsTitle = new Paragraph();
			pFeelingsTitle.add(new Paragraph(titleFeelings, boldFont));
			paragraphFeelings.add(pFeelingsTitle);
			Paragraph pFeelings = new Paragraph();
			// In blank mode feelings is empty, so this line has no text. The blank-mode label rows
			// are appended to this same section later, before it is added.
			pFeelings.add(new Paragraph(feelings, normalFont));
			pFeelings.setIndentationLeft(10f);
			paragraphFeelings.add(pFeelings);
			addEmptyLine(pFeelings, normalFont, 1);
			if (emptyFlag) {}
			
			// Adding feeling comment if not empty
			if (!TextUtils.isEmpty(feelingComment)) {
				Paragraph pFeelingsComment = new Paragraph();
				pFeelingsComment.add(new Paragraph(titleFeelingsComment 
						+ context.getResources().getString(R.string.space) 
						+ feelingComment, normalFont));
				pFeelingsComment.setIndentationLeft(10f);
				paragraphFeelings.add(pFeelingsComment);
				addEmptyLine(paragraphFeelings, normalFont, 1);
			}
			
			if (emptyFlag) {}

		// Creating new chapter for self-validate
			Paragraph paragraphValidate = new Paragraph();
			Paragraph pSelfvalidateTitle = new Paragraph();
			pSelfvalidateTitle.add(new Paragraph(titleSelfvalidate, boldFont));
			paragraphValidate.add(pSelfvalidateTitle);
			Paragraph pSelfvalidate = new Paragraph();
			pSelfvalidate.add(new Paragraph(selfvalidate, normalFont));
			pSelfvalidate.setIndentationLeft(10f);
			paragraphValidate.add(pSelfvalidate);
			addEmptyLine(paragraphValidate, normalFont, 1);
			
			// Blank mode adds two extra blank lines under self-validation for writing.
			if (emptyFlag)
				addEmptyLine(paragraphValidate, normalFont, 2);

		// Creating new chapter for skills
			Paragraph paragraphSkills = new Paragraph();
			// Each group paragraph is added even when its string is empty, so in a filled card an
			// unused group adds no text. Blank mode puts a blank line after each group.
			Paragraph pSkillsTitle = new Paragraph();
			pSkillsTitle.add(new Paragraph(titleSkillsUsedToday, boldFont));
			paragraphSkills.add(pSkillsTitle);
				// Skills--mindfulness
				Paragraph pSkillsMindfulness = new Paragraph();
				pSkillsMindfulness.add(new Paragraph(skillsMindfulness, normalFont));
				pSkillsMindfulness.setIndentationLeft(10f);
				paragraphSkills.add(pSkillsMindfulness);
				if (emptyFlag)
					addEmptyLine(paragraphSkills, normalFont, 1);
				
				// Skills--relationship
				Paragraph pSkillsRelationship = new Paragraph();
				pSkillsRelationship.add(new Paragraph(skillsRelationship, normalFont));
				pSkillsRelationship.setIndentationLeft(10f);
				paragraphSkills.add(pSkillsRelationship);
				if (emptyFlag)
					addEmptyLine(paragraphSkills, normalFont, 1);
				
				// Skills--emotion regulation
				Paragraph pSkillsEmotionregulation = new Paragraph();
				pSkillsEmotionregulation.add(new Paragraph(skillsEmotionregulation, normalFont));
				pSkillsEmotionregulation.setIndentationLeft(10f);
				paragraphSkills.add(pSkillsEmotionregulation);
				if (emptyFlag)
					addEmptyLine(paragraphSkills, normalFont, 1);
				
				// Skills--distress tolerance
				Paragraph pSkillsDistresstolerance = new Paragraph();
				pSkillsDistresstolerance.add(new Paragraph(skillsDistresstolerance, normalFont));
				pSkillsDistresstolerance.setIndentationLeft(10f);
				paragraphSkills.add(pSkillsDistresstolerance);
				if (emptyFlag)
					addEmptyLine(paragraphSkills, normalFont, 1);
				
			// Closing blank line after the last skill group.
			addEmptyLine(paragraphSkills, normalFont, 1);
			
		// Creating new chapter for other comments
			Paragraph paragraphOtherComment = new Paragraph();
			Paragraph pOtherCommentTitle = new Paragraph();
			pOtherCommentTitle.add(new Paragraph(titleOtherComment, boldFont));
			paragraphOtherComment.add(pOtherCommentTitle);
			Paragraph pOtherComment = new Paragraph();
			pOtherComment.add(new Paragraph(otherComment, normalFont));
			pOtherComment.setIndentationLeft(10f);
			paragraphOtherComment.add(pOtherComment);
			
			// The order of these calls is the order on the page. The table built as the footer is
			// added first, so it prints at the top of the first page.
			document.add(createdWith);
			document.add(header);
			document.add(paragraphSuicideAndSelfharm);
			// Must match the test that filled paragraphChain. Otherwise an empty paragraph is
			// added or a built section is dropped.
			if ("X".equals(selfharmAm) || "X".equals(selfharmPm) || "X".equals(selfharmEvening) || emptyFlag) {
				document.add(paragraphChain);
			}
			// Work in progress prints when its title or description is non-empty, or in blank
			// mode.
			if (!owipTitle.equals("") || !owipDescription.equals("") || emptyFlag) 
				document.add(paragraphOWIP);
			// In blank mode vulnerability starts a new page, and another new page follows the
			// feelings, so the form covers at least three pages.
			if (emptyFlag)
				document.newPage();
			// size() counts the elements the section paragraph holds. The title and the closing
			// blank line are always there, and the threshold of 3 separates a section with no
			// items from one with at least one. So a filled card with no vulnerability answers
			// skips it, and blank mode prints it either way.
			if (paragraphVulnerability.size() < 3) {
				if (emptyFlag)
				document.add(paragraphVulnerability);
			} else {
				document.add(paragraphVulnerability);
			}
			// A filled card prints feelings when any rating passed or a comment exists. Otherwise,
			// in blank mode, the label rows below are printed.
			if (!TextUtils.isEmpty(feelings) || !TextUtils.isEmpty(feelingComment))
				document.add(paragraphFeelings);
			else if (emptyFlag) {
				// Blank mode builds two rows of five feeling labels, separated by five spaces. It
				// adds one blank line between the rows and two after them, then appends them to
				// the feelings section.
				String feelingsString1 = context.getString(R.string.dc_feelingInterested) 
						+ "     " + context.getString(R.string.dc_feelingHappiness)
						+ "     " + context.getString(R.string.dc_feelingLove)
						+ "     " + context.getString(R.string.dc_feelingSurprised)
						+ "     " + context.getString(R.string.dc_feelingScared);
				String feelingsString2 = context.getString(R.string.dc_feelingAngry)
						+ "     " + context.getString(R.string.dc_feelingSad)
						+ "     " + context.getString(R.string.dc_feelingAshamed)
						+ "     " + context.getString(R.string.dc_feelingGuilt)
						+ "     " + context.getString(R.string.dc_feelingDisgust);
				Paragraph pFeelingsIfEmpty = new Paragraph();
				pFeelingsIfEmpty.add(new Paragraph(feelingsString1, normalFont));
				addEmptyLine(pFeelingsIfEmpty, normalFont, 1);
				pFeelingsIfEmpty.add(new Paragraph(feelingsString2, normalFont));
				addEmptyLine(pFeelingsIfEmpty, normalFont, 2);
				paragraphFeelings.add(pFeelingsIfEmpty);
				document.add(paragraphFeelings);
			}
			if (emptyFlag)
				document.newPage();
			// A filled card prints self-validation only when text exists, and blank mode always
			// prints it.
			if (!TextUtils.isEmpty(selfvalidate))
				document.add(paragraphValidate);
			else if (emptyFlag)
				document.add(paragraphValidate);
			// In a filled card a group string is non-empty only when at least one of its skills
			// was used. In blank mode all four hold checklists.
			if (!TextUtils.isEmpty(skillsMindfulness) || !TextUtils.isEmpty(skillsEmotionregulation) || 
					!TextUtils.isEmpty(skillsRelationship) || !TextUtils.isEmpty(skillsDistresstolerance) || emptyFlag)
				document.add(paragraphSkills);
			// Other comment prints when set, and always on the blank form.
			if (!TextUtils.isEmpty(otherComment)) 
				document.add(paragraphOtherComment);
			else if (emptyFlag)
				document.add(paragraphOtherComment);
	}
		
	/**
	 * Appends number paragraphs, each a single space in the given font, so each blank line's
	 * height follows that font. A count of zero or less adds nothing. It is used on whole sections
	 * and on single item paragraphs alike to leave room for writing.
	 */
	private static void addEmptyLine(Paragraph paragraph, Font myFont, int number) {
	  for (int i = 0; i < number; i++) {
	    paragraph.add(new Paragraph(" ", myFont));
	  }
	}
}
