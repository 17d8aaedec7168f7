/*
 * Turns one diary-card record, picked by dcId, into an A4 PDF at a given path. When the empty flag
 * is set, it instead produces a blank copy of the same form with extra writing space. main stores
 * the flag in a static field, attaches a PdfWriter, opens the document, sets its title, hands it
 * to addContent and closes it; any exception is caught there and the partial file is deleted.
 * addContent first reads its values through the static db handle into local strings and closes the
 * database, then builds right-to-left iText tables from those strings and adds them to the
 * document in a fixed order. Some sections appear only under conditions: the chain section needs
 * an exact "X" in a self-harm reading or the blank form, and the OWIP section needs a non-empty
 * title or description or the blank form.
 */
package se.sytetra.makePdf.write;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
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

/**
 * All members are static and state passes between calls through two static fields, so each PDF
 * comes from one call to main and the shown code never creates an instance.
 */
public class dcPdfHeb {

	/**
	 * Set at the start of the data phase in addContent from Functions.startDB and closed by
	 * db.close() once all strings are gathered, before the first table is built; addContent is the
	 * only method here that uses it.
	 */
	static DBFunctions db;
	/**
	 * Boxed flag copied from main's argument on each call and read by addContent instead of being
	 * passed to it. When true, no database values are read, so each value string stays "" and
	 * extra blank rows are added for writing by hand. Because it is a Boolean, a null argument
	 * makes the first !emptyFlag test in addContent throw NullPointerException, which main catches
	 * by deleting the output file.
	 */
	private static Boolean emptyFlag = false;

	/**
	 * Main method. Gets context and do the job.
	 */
	public static void main(int dcId, String filepath, Boolean empty,
			Context context) {
		// The order is required. The writer must be attached before open, and close must run for
		// the PDF to be finished on disk. On any exception the partial file at filepath is removed,
		// so callers that look for it report it missing.
		Log.d(Constants.PATH.toString(), "dcPdf.main()");

		// This assignment has to come before addContent runs, since addContent takes the choice
		// between blank and filled form from the field and has no parameter for it.
		emptyFlag = empty;
		try {
			// No margins are passed, so iText's default of 36 points on each side applies, leaving
			// a 523-point wide text area on the 595-point wide page; the 100 percent table widths
			// below fill that area.
			Document document = new Document(PageSize.A4);

			String root = Environment.getExternalStorageDirectory().toString();
			File myDir = new File(root + "/"
					+ context.getResources().getString(R.string.app_name));
			// mkdirs returns false without throwing, both when the folder already exists and when
			// it cannot be made. The result is not checked, so if filepath lies under this folder,
			// a problem shows up only at the FileOutputStream below, whose FileNotFoundException
			// is caught and ends in deleting the file.
			myDir.mkdirs();

			// FileOutputStream creates the file, or truncates an existing one at filepath, before
			// any content is written, so an earlier PDF at that path is gone even when the rest of
			// the run fails. With iText's default settings the writer closes this stream when the
			// document is closed.
			PdfWriter.getInstance(document, new FileOutputStream(filepath));
			document.open();
			addMetaData(document, context);
			// addContent declares DocumentException and IOException, for example when a font asset
			// cannot be read; they propagate to the catch below, so close is skipped and the
			// half-written file is removed.
			addContent(document, dcId, context);
			document.close();
		} catch (Exception e) {
			// Only a stack trace in the log records the cause; main has no return value and throws
			// nothing, whatever failed inside.
			e.printStackTrace();
			// delete returns false without throwing when nothing was created, for example when
			// FileOutputStream itself failed; its result is not used.
			new File(filepath).delete();
		}
	}

	/**
	 * Add static text
	 */
	private static void addMetaData(Document document, Context context) {
		// Only the document title is set, from the diaryCardTitle string resource; it is the same
		// for filled and blank forms because this method does not read emptyFlag.
		Log.d(Constants.PATH.toString(), "dcPdf.addMetaData()");

		document.addTitle(context.getResources().getString(
				R.string.diaryCardTitle));
	}

	/**
	 * Add content to the PDF.
	 */
	private static void addContent(Document document, int dcId, Context context)
			throws DocumentException, IOException {

		// The method works in three phases that stay in this order: gather every label and value
		// into local strings while the database is open, close the database, then build the tables
		// and add them to the document. All database reads sit above db.close(). On the page the
		// order is the logo-and-footer table first, then the date header, the time-of-day grid,
		// chain, vulnerability, OWIP, feelings, self-validation, skills and other comment, with a
		// page break before skills in the blank form.
		Log.d(Constants.PATH.toString(), "dcPdf.addContent()");

		// Fonts
		BaseFont arial = BaseFont.createFont("assets/fonts/AlefRegular.ttf",
				BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
		// Both faces are loaded by passing an asset path string to iText, not through AssetManager
		// as the logo is below; if either file cannot be read, createFont throws IOException and
		// the run ends in main's catch. IDENTITY_H with EMBEDDED lets any glyph in the font be
		// drawn from Unicode text and stores the glyphs used in the PDF, so text outside the
		// Latin-1 range can be shown.
		BaseFont arialBold = BaseFont.createFont("assets/fonts/AlefBold.ttf",
				BaseFont.IDENTITY_H, BaseFont.EMBEDDED);

		// Sizes are in points: 18 for the date header, 12 for body text and for row and section
		// titles, 10 for the footer line. catFont is used for the header only and smallFont for
		// the footer only.
		Font catFont = new Font(arialBold, 18, Font.BOLD);
		Font normalFont = new Font(arial, 12, Font.NORMAL);
		Font boldFont = new Font(arialBold, 12, Font.BOLD);
		@SuppressWarnings("unused")
		Font boldFontSize16 = new Font(arialBold, 16, Font.BOLD);
		Font smallFont = new Font(arial, 10, Font.ITALIC);

		/*
		 * -----------------------------------------------
		 * -----------------------------------------------
		 * --------------------- VARIABLES ---------------
		 * -----------------------------------------------
		 * -----------------------------------------------
		 */
		// Open database
		db = Functions.startDB(context);

		// 01. Date
		String titleDate = context.getResources().getString(R.string.pdf_date);
		// Each value below follows the same rule: it starts as "" and is filled from the database
		// only when emptyFlag is false, while labels are read from string resources in both cases.
		// That split lets one layout produce either a filled record or a blank form whose labels
		// are followed by empty space.
		String date = "";
		if (!emptyFlag) {
			// The date is not read from the database: dcId is passed in text form to
			// Functions.presentDate, so the header date is derived from the record id itself. In
			// the blank form the header shows the date label followed by a space and nothing else.
			date = Functions.presentDate(String.valueOf(dcId));
		}

		// 02. Anxiety
		String titleAnxiety = context.getResources().getString(
				R.string.dc_pdf_anxiety);
		// The Am, Pm and Evening readings go into the grid unchanged as cell text, so whatever
		// string the getter returns is printed as it is; the same holds for the depression, Mani,
		// suicide and self-harm readings below.
		String anxietyAm = "";
		if (!emptyFlag) {
			anxietyAm = db.getDCAnxietyAm(dcId);
		}
		String anxietyPm = "";
		if (!emptyFlag) {
			anxietyPm = db.getDCAnxietyPm(dcId);
		}
		String anxietyEvening = "";
		if (!emptyFlag) {
			anxietyEvening = db.getDCAnxietyEvening(dcId);
		}

		// 03. Depression
		String titleDepression = context.getResources().getString(
				R.string.dc_pdf_depression);
		String depressionAm = "";
		if (!emptyFlag) {
			depressionAm = db.getDCDepressionAm(dcId);
		}
		String depressionPm = "";
		if (!emptyFlag) {
			depressionPm = db.getDCDepressionPm(dcId);
		}
		String depressionEvening = "";
		if (!emptyFlag) {
			depressionEvening = db.getDCDepressionEvening(dcId);
		}

		// 04. Mani
		String titleMani = context.getResources().getString(R.string.dc_pdf_mani);
		String maniAm = "";
		if (!emptyFlag) {
			maniAm = db.getDCManiAm(dcId);
		}
		String maniPm = "";
		if (!emptyFlag) {
			maniPm = db.getDCManiPm(dcId);
		}
		String maniEvening = "";
		if (!emptyFlag) {
			maniEvening = db.getDCManiEvening(dcId);
		}

		// 05. Suicide
		String titleSuicide = context.getResources().getString(
				R.string.dc_pdf_suicide);
		String suicideAm = "";
		if (!emptyFlag) {
			suicideAm = db.getDCSuicideAm(dcId);
		}
		String suicidePm = "";
		if (!emptyFlag) {
			suicidePm = db.getDCSuicidePm(dcId);
		}
		String suicideEvening = "";
		if (!emptyFlag) {
			suicideEvening = db.getDCSuicideEvening(dcId);
		}

		// 06. Selfharm
		String titleSelfharm = context.getResources().getString(
				R.string.dc_pdf_selfharm);
		// Besides being printed, these three self-harm strings decide whether the chain section is
		// built and added: an exact "X" in any of them turns it on. In the blank form they stay
		// "", so there emptyFlag alone brings the section in.
		String selfharmAm = "";
		if (!emptyFlag) {
			selfharmAm = db.getDCSelfharmAm(dcId);
		}
		String selfharmPm = "";
		if (!emptyFlag) {
			selfharmPm = db.getDCSelfharmPm(dcId);
		}
		String selfharmEvening = "";
		if (!emptyFlag) {
			selfharmEvening = db.getDCSelfharmEvening(dcId);
		}

		// 07. Tension scale
		String titleTensionScale = context.getResources().getString(
				R.string.dc_pdf_tension_scale);
		String tensionScaleAm = "";
		if (!emptyFlag) {
			// The getter's result goes through String.valueOf and gets the procent string
			// appended. A stored 40 prints as "40" followed by that suffix, and a stored 0 still
			// prints "0" plus the suffix; only the blank form leaves these cells empty.
			tensionScaleAm = String.valueOf(db.getDCTensionScaleAm(dcId))
					+ context.getResources().getString(R.string.procent);
		}
		String tensionScalePm = "";
		if (!emptyFlag) {
			tensionScalePm = String.valueOf(db.getDCTensionScalePm(dcId))
					+ context.getResources().getString(R.string.procent);
		}
		String tensionScaleEvening = "";
		if (!emptyFlag) {
			tensionScaleEvening = String.valueOf(db
					.getDCTensionScaleEvening(dcId))
					+ context.getResources().getString(R.string.procent);
		}

		// Table headers
		String titleAm = context.getResources().getString(R.string.dc_pdf_am);
		// Column labels are read in both modes, so the grid's header row is complete even on the
		// blank form.
		String titlePm = context.getResources().getString(R.string.dc_pdf_pm);
		String titleEvening = context.getResources().getString(
				R.string.dc_pdf_evening);

		// Chain
		String titleChain = context.getResources().getString(
				R.string.dc_pdf_chain);
		// The chain description and its four parts are read whenever the form is not blank, even
		// when no self-harm reading is "X". In that case they are never printed, because the chain
		// cells are built only inside the "X" test further down.
		String chainDescription = "";
		if (!emptyFlag) {
			chainDescription = db.getDCChainDescription(dcId);
		}
		// Chain 01
		String titleChainVulnerability = context.getResources().getString(
				R.string.dc_pdf_vulnerability);
		String chainVulnerability = "";
		if (!emptyFlag) {
			chainVulnerability = db.getDCChainVulnewability(dcId);
		}
		// Chain 02
		String titleChainThoughts = context.getResources().getString(
				R.string.dc_pdf_chainThoughts);
		String chainThoughts = "";
		if (!emptyFlag) {
			chainThoughts = db.getDCChainThoughts(dcId);
		}
		// Chain 03
		String titleChainEmotions = context.getResources().getString(
				R.string.dc_pdf_chainEmotions);
		String chainEmotions = "";
		if (!emptyFlag) {
			chainEmotions = db.getDCChainEmotions(dcId);
		}
		// Chain 04
		String titleChainSkills = context.getResources().getString(
				R.string.dc_pdf_chainSkills);
		String chainSkills = "";
		if (!emptyFlag) {
			chainSkills = db.getDCChainSkills(dcId);
		}

		// Vulnerability
		String titleVulnerability = context.getResources().getString(
				R.string.dc_pdf_vulnerability_title);
		// One shared label, printed before each non-empty comment in the food, sleep, exercise,
		// illness and drug rows; the comments themselves are fetched separately for each item.
		String vulnerabilityComment = context.getResources().getString(
				R.string.dc_pdf_vulnerability_comment);
		// 01. Illnesses
		String vulnerabilityTreatIllnessesTitle = context.getResources().getString(
				R.string.dc_pdf_vulnerability_treat_illnesses);
		String vulnerabilityTreatIllnessesCheck = "";
		// Check values map 1 to yes and 0 to no; any other value, or the blank form, leaves the
		// text "". The getter is called a second time when the first result is not 1. The same
		// pattern is used for food, exercise and drugs below.
		if (!emptyFlag && db.getVulnerabilityTreatIllnessesCheck(dcId) == 1) {
			vulnerabilityTreatIllnessesCheck = context.getResources().getString(R.string.dc_yes);
		} else if (!emptyFlag && db.getVulnerabilityTreatIllnessesCheck(dcId) == 0) {
			vulnerabilityTreatIllnessesCheck = context.getResources().getString(R.string.dc_no);
		}
		// This and the other vulnerability comment, competent, goal, goal step and other strings
		// are later tested with equals(""), which calls a method on them, so their getters must
		// not return null. An empty string means that row is left out of the PDF.
		String vulnerabilityTreatIllnessesComment = "";
		if (!emptyFlag)
			vulnerabilityTreatIllnessesComment = db.getVulnerabilityTreatIllnessesComment(dcId);
		
		// 02. Food
		String vulnerabilityFoodTitle = context.getResources().getString(
				R.string.dc_pdf_vulnerability_food_goal);
		String vulnerabilityFoodCheck = "";
		if (!emptyFlag && db.getVulnerabilityFoodCheck(dcId) == 1) {
			vulnerabilityFoodCheck = context.getResources().getString(R.string.dc_yes);
		} else if (!emptyFlag && db.getVulnerabilityFoodCheck(dcId) == 0) {
			vulnerabilityFoodCheck = context.getResources().getString(R.string.dc_no);
		}
		String vulnerabilityFoodMealsTitle = context.getResources().getString(
				R.string.dc_pdf_vulnerability_food_meals);
		// Unlike the food comment, the meals text is printed after its label even when it is "",
		// so the meals label line appears in both modes.
		String vulnerabilityFoodMeals = "";
		if (!emptyFlag)
			vulnerabilityFoodMeals = db.getVulnerabilityFoodMeals(dcId);
		
		String vulnerabilityFoodComment = "";
		if (!emptyFlag)
			vulnerabilityFoodComment = db.getVulnerabilityFoodComment(dcId);
		
		// 03. Sleep
		String vulnerabilitySleepTitle = context.getResources().getString(
				R.string.dc_pdf_vulnerability_sleep);
		String vulnerabilitySleepHoursTitle = context.getResources().getString(
				R.string.dc_pdf_vulnerability_sleep_hours);
		// The hours sit between two labels in one sentence: a value of "7" prints as the sleep
		// label, a space, "7", a space, the hours label and a full stop. In the blank form the two
		// spaces meet with nothing between them.
		String vulnerabilitySleepHours = "";
		if (!emptyFlag)
		vulnerabilitySleepHours = db.getVulnerabilitySleepHours(dcId);
		String vulnerabilitySleepComment = "";
		if (!emptyFlag)
		vulnerabilitySleepComment = db.getVulnerabilitySleepComment(dcId);
		
		// 04. Exercise
		String vulnerabilityExerciseTitle = context.getResources().getString(
				R.string.dc_pdf_vulnerability_exercise);
		String vulnerabilityExerciseCheck = "";
		if (!emptyFlag && db.getVulnerabilityExerciseCheck(dcId) == 1) {
			vulnerabilityExerciseCheck = context.getResources().getString(R.string.dc_yes);
		} else if (!emptyFlag && db.getVulnerabilityExerciseCheck(dcId) == 0) {
			vulnerabilityExerciseCheck = context.getResources().getString(R.string.dc_no);
		}
		String vulnerabilityExerciseComment = "";
		if (!emptyFlag) vulnerabilityExerciseComment = db.getVulnerabilityExerciseComment(dcId);
		
		// 05. Drugs
		String vulnerabilityDrugsTitle = context.getResources().getString(
				R.string.dc_pdf_vulnerability_drugs);
		String vulnerabilityDrugsCheck = "";
		if (!emptyFlag && db.getVulnerabilityDrugsCheck(dcId) == 1) {
			vulnerabilityDrugsCheck = context.getResources().getString(R.string.dc_yes);
		} else if (!emptyFlag && db.getVulnerabilityDrugsCheck(dcId) == 0) {
			vulnerabilityDrugsCheck = context.getResources().getString(R.string.dc_no);
		}
		String vulnerabilityDrugsComment = "";
		if (!emptyFlag) vulnerabilityDrugsComment = db.getVulnerabilityDrugsComment(dcId);
		
		// 06. Competent
		String vulnerabilityCompetentTitle = context.getResources().getString(
				R.string.dc_pdf_vulnerability_competent);
		// Read through getVulnerabilityCompetent. An empty result removes both the label and the
		// text from the PDF, not just the text, and the same applies to the goal, goal step and
		// other entries below.
		String vulnerabilityCompetentComment = "";
		if (!emptyFlag)
			vulnerabilityCompetentComment = db.getVulnerabilityCompetent(dcId);
		
		// 07. Goal
		String vulnerabilityGoalTitle = context.getResources().getString(
				R.string.dc_pdf_vulnerability_goal);
		String vulnerabilityGoal = "";
		if (!emptyFlag)
			vulnerabilityGoal = db.getVulnerabilityGoal(dcId);
		
		// 08. Goal Step
		String vulnerabilityGoalStepTitle = context.getResources().getString(
				R.string.dc_pdf_vulnerability_goal_step);
		String vulnerabilityGoalStep = "";
		if (!emptyFlag)
			vulnerabilityGoalStep = db.getVulnerabilityGoalStep(dcId);
		
		// 09. Other
		String vulnerabilityOtherTitle = context.getResources().getString(
				R.string.dc_pdf_vulnerability_other);
		String vulnerabilityOther = "";
		if (!emptyFlag)
			vulnerabilityOther = db.getVulnerabilityOther(dcId);
		
		// Other work in progress
		String titleOWIP = context.getResources().getString(
				R.string.dc_pdf_otherWorkInProgress);
		// These two strings also gate the whole OWIP section: it is added to the document when
		// either is non-empty or the form is blank, and left out when both are "".
		String owipTitle = "";
		if (!emptyFlag) {
			owipTitle = db.getDCOWIPTitle(dcId);
		}
		String owipDescription = "";
		if (!emptyFlag) {
			owipDescription = db.getDCOWIPDescription(dcId);
		}

		// Feelings
		String titleFeelings = context.getResources().getString(
				R.string.dc_pdf_feelingTitle);
		// values holds the result of the first call to each feeling getter and is used only for
		// the range test; the number shown in brackets comes from a second call to the same
		// getter. Each accepted feeling adds its label, a space, and the number between the
		// bracket strings.
		String feelings = "";
		String values;
		if (!emptyFlag) {

			// Feeling01
			values = db.getDCFeelingInterested(dcId);
			// Only the exact strings "1" to "5" pass; "0", "6", "" or " 3" with a space are
			// skipped, and a null result would throw at equals. Example: Interested "3", Love "5"
			// and the rest outside the range give the Interested label (3), a comma and space,
			// then the Love label (5).
			if (values.equals("1") || values.equals("2") || values.equals("3")
					|| values.equals("4") || values.equals("5")) {
				feelings = feelings
						+ context.getResources().getString(
								R.string.dc_feelingInterested)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(
								R.string.leftBracket)
						+ db.getDCFeelingInterested(dcId)
						+ context.getResources().getString(
								R.string.rightBracket);
			}
			// Feeling02
			values = db.getDCFeelingHappiness(dcId);
			if (values.equals("1") || values.equals("2") || values.equals("3")
					|| values.equals("4") || values.equals("5")) {
				// From the second feeling on, each entry starts with the comma and space strings,
				// so entries read "A (3), B (5)". Only the first feeling is added without a
				// leading comma, so the strip below matters only when that first feeling is
				// absent.
				feelings = feelings
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(
								R.string.dc_feelingHappiness)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(
								R.string.leftBracket)
						+ db.getDCFeelingHappiness(dcId)
						+ context.getResources().getString(
								R.string.rightBracket);
			}
			// Feeling03
			values = db.getDCFeelingLove(dcId);
			if (values.equals("1") || values.equals("2") || values.equals("3")
					|| values.equals("4") || values.equals("5")) {
				feelings = feelings
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_feelingLove)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(
								R.string.leftBracket)
						+ db.getDCFeelingLove(dcId)
						+ context.getResources().getString(
								R.string.rightBracket);
			}
			// Feeling04
			values = db.getDCFeelingSurprised(dcId);
			if (values.equals("1") || values.equals("2") || values.equals("3")
					|| values.equals("4") || values.equals("5")) {
				feelings = feelings
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_feelingSurprised)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(
								R.string.leftBracket)
						+ db.getDCFeelingSurprised(dcId)
						+ context.getResources().getString(
								R.string.rightBracket);
			}
			// Feeling05
			values = db.getDCFeelingScared(dcId);
			if (values.equals("1") || values.equals("2") || values.equals("3")
					|| values.equals("4") || values.equals("5")) {
				feelings = feelings
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_feelingScared)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(
								R.string.leftBracket)
						+ db.getDCFeelingScared(dcId)
						+ context.getResources().getString(
								R.string.rightBracket);
			}
			// Feeling06
			values = db.getDCFeelingAngry(dcId);
			if (values.equals("1") || values.equals("2") || values.equals("3")
					|| values.equals("4") || values.equals("5")) {
				feelings = feelings
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_feelingAngry)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(
								R.string.leftBracket)
						+ db.getDCFeelingAngry(dcId)
						+ context.getResources().getString(
								R.string.rightBracket);
			}
			// Feeling07
			values = db.getDCFeelingSad(dcId);
			if (values.equals("1") || values.equals("2") || values.equals("3")
					|| values.equals("4") || values.equals("5")) {
				feelings = feelings
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_feelingSad)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(
								R.string.leftBracket)
						+ db.getDCFeelingSad(dcId)
						+ context.getResources().getString(
								R.string.rightBracket);
			}
			// Feeling08
			values = db.getDCFeelingAshamed(dcId);
			if (values.equals("1") || values.equals("2") || values.equals("3")
					|| values.equals("4") || values.equals("5")) {
				feelings = feelings
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_feelingAshamed)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(
								R.string.leftBracket)
						+ db.getDCFeelingAshamed(dcId)
						+ context.getResources().getString(
								R.string.rightBracket);
			}
			// Feeling09
			values = db.getDCFeelingGuilt(dcId);
			if (values.equals("1") || values.equals("2") || values.equals("3")
					|| values.equals("4") || values.equals("5")) {
				feelings = feelings
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_feelingGuilt)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(
								R.string.leftBracket)
						+ db.getDCFeelingGuilt(dcId)
						+ context.getResources().getString(
								R.string.rightBracket);
			}
			// Feeling10
			values = db.getDCFeelingDisgust(dcId);
			if (values.equals("1") || values.equals("2") || values.equals("3")
					|| values.equals("4") || values.equals("5")) {
				feelings = feelings
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_feelingDisgust)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(
								R.string.leftBracket)
						+ db.getDCFeelingDisgust(dcId)
						+ context.getResources().getString(
								R.string.rightBracket);
			}

			// Remove first comma (if exists)
			if (feelings.startsWith(context.getResources().getString(R.string.comma))) {
				// replaceFirst treats the comma and space resources as regular expressions, so a
				// resource holding characters with regex meaning would match differently. Since
				// the text starts with the comma, the first match is at the front: ", Love (5)"
				// becomes " Love (5)" and then "Love (5)".
				feelings = feelings.replaceFirst(context.getResources()
						.getString(R.string.comma), "");
				feelings = feelings.replaceFirst(context.getResources()
						.getString(R.string.space), "");
			}
		}
		String titleFeelingsComment = context.getResources().getString(
				R.string.dc_pdf_feelingComment);
		// Printed after the feeling comment label and a space, whether or not it is empty.
		String feelingComment = "";
		if (!emptyFlag) {
			feelingComment = db.getDCFeelingComment(dcId);
		}

		// Selfvalidat
		String titleSelfvalidate = context.getResources().getString(
				R.string.dc_pdf_selfvalidate);
		// Printed as its own cell under a bold title; "" leaves an empty row in that table.
		String selfvalidate = "";
		if (!emptyFlag) {
			selfvalidate = db.getDCSelfvalidate(dcId);
		}

		// Other Comment
		String titleOtherComment = context.getResources().getString(
				R.string.dc_pdf_otherComment);
		// This is the last item on the page; it is printed below its title with no indent and no
		// blank row after it.
		String otherComment = "";
		if (!emptyFlag) {
			otherComment = db.getDCOtherComment(dcId);
		}

		// Skills
		String titleSkillsUsedToday = context.getResources().getString(
				R.string.dc_pdf_title_skills);
		// The four group strings are built the same way as the feelings list: each used skill adds
		// the comma string, the space string and the skill's label, and the leading comma and
		// space are stripped afterwards. Within a group, skills keep the fixed order of the checks
		// below.
		String skillsMindfulness = "";
		String skillsRelationship = "";
		String skillsEmotionregulation = "";
		String skillsDistresstolerance = "";
		if (!emptyFlag) {
			// getSkillUsed takes a key string plus dcId, and its boolean result decides whether
			// the label is appended. The key and the resource label are chosen by hand for each
			// check, so the two have to be kept in step when one is changed.
			if (db.getSkillUsed("dc_wisemind", dcId)) {
				skillsMindfulness = skillsMindfulness
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_wisemind);
			}
			if (db.getSkillUsed("dc_observe", dcId)) {
				skillsMindfulness = skillsMindfulness
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_observe);
			}
			if (db.getSkillUsed("dc_describe", dcId)) {
				skillsMindfulness = skillsMindfulness
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_describe);
			}
			if (db.getSkillUsed("dc_participate", dcId)) {
				skillsMindfulness = skillsMindfulness
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_participate);
			}
			if (db.getSkillUsed("dc_nonjudgementally", dcId)) {
				skillsMindfulness = skillsMindfulness
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(
								R.string.dc_nonjudgementally);
			}
			if (db.getSkillUsed("dc_onemindfully", dcId)) {
				skillsMindfulness = skillsMindfulness
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_onemindfully);
			}
			if (db.getSkillUsed("dc_effectively", dcId)) {
				skillsMindfulness = skillsMindfulness
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_effectively);
			}
			// Relationship
			if (db.getSkillUsed("dc_objectivenesseffectiveness", dcId)) {
				// The Relationship group has three checks, written in the same pattern as the
				// mindfulness ones above.
				skillsRelationship = skillsRelationship
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context
								.getResources()
								.getString(R.string.dc_objectivenesseffectiveness);
			}
			if (db.getSkillUsed("dc_relationshipeffectiveness", dcId)) {
				skillsRelationship = skillsRelationship
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context
								.getResources()
								.getString(R.string.dc_relationshipeffectiveness);
			}
			if (db.getSkillUsed("dc_selfrespecteffectiveness", dcId)) {
				skillsRelationship = skillsRelationship
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context
								.getResources()
								.getString(R.string.dc_selfrespecteffectiveness);
			}
			// Emotionregulation
			if (db.getSkillUsed("dc_reducevulnerability", dcId)) {
				skillsEmotionregulation = skillsEmotionregulation
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_reducevulnerability);
			}
			if (db.getSkillUsed("dc_buildmastery", dcId)) {
				skillsEmotionregulation = skillsEmotionregulation
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_buildmastery);
			}
			if (db.getSkillUsed("dc_positiveexperiences", dcId)) {
				skillsEmotionregulation = skillsEmotionregulation
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_positiveexperiences);
			}
			if (db.getSkillUsed("dc_bemindfulofcurrentemotion", dcId)) {
				skillsEmotionregulation = skillsEmotionregulation
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(
								R.string.dc_bemindfulofcurrentemotion);
			}
			if (db.getSkillUsed("dc_oppositetoemotionaction", dcId)) {
				skillsEmotionregulation = skillsEmotionregulation
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(
								R.string.dc_oppositetoemotionaction);
			}
			// Distresstolerance
			if (db.getSkillUsed("dc_distract", dcId)) {
				skillsDistresstolerance = skillsDistresstolerance
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_distract);
			}
			if (db.getSkillUsed("dc_soothewithsenseimpressions", dcId)) {
				skillsDistresstolerance = skillsDistresstolerance
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context
								.getResources()
								.getString(R.string.dc_soothewithsenseimpressions);
			}
			if (db.getSkillUsed("dc_improvethemoment", dcId)) {
				skillsDistresstolerance = skillsDistresstolerance
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(
								R.string.dc_improvethemoment);
			}
			if (db.getSkillUsed("dc_prosandcons", dcId)) {
				skillsDistresstolerance = skillsDistresstolerance
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_prosandcons);
			}
			if (db.getSkillUsed("dc_accept", dcId)) {
				skillsDistresstolerance = skillsDistresstolerance
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_accept);
			}
			if (db.getSkillUsed("dc_mindfulness", dcId)) {
				skillsDistresstolerance = skillsDistresstolerance
						+ context.getResources().getString(R.string.comma)
						+ context.getResources().getString(R.string.space)
						+ context.getResources().getString(R.string.dc_mindfulness);
			}

			// Remove first comma (if exists)
			if (skillsMindfulness.startsWith(context.getResources().getString(R.string.comma))) {
				// Same strip as for the feelings, done per group; a group with no used skills
				// stays "" and does not start with the comma, so it is left as it is.
				skillsMindfulness = skillsMindfulness.replaceFirst(context
						.getResources().getString(R.string.comma), "");
				skillsMindfulness = skillsMindfulness.replaceFirst(context
						.getResources().getString(R.string.space), "");
			}
			if (skillsRelationship.startsWith(context.getResources().getString(R.string.comma))) {
				skillsRelationship = skillsRelationship.replaceFirst(context
						.getResources().getString(R.string.comma), "");
				skillsRelationship = skillsRelationship.replaceFirst(context
						.getResources().getString(R.string.space), "");
			}
			if (skillsEmotionregulation.startsWith(context.getResources().getString(R.string.comma))) {
				skillsEmotionregulation = skillsEmotionregulation
						.replaceFirst(
								context.getResources().getString(R.string.comma),
								"");
				skillsEmotionregulation = skillsEmotionregulation
						.replaceFirst(
								context.getResources().getString(R.string.space),
								"");
			}
			if (skillsDistresstolerance.startsWith(context.getResources().getString(R.string.comma))) {
				skillsDistresstolerance = skillsDistresstolerance
						.replaceFirst(
								context.getResources().getString(R.string.comma),
								"");
				skillsDistresstolerance = skillsDistresstolerance
						.replaceFirst(
								context.getResources().getString(R.string.space),
								"");
			}
		}
		// The group heading, colon and space are added outside the emptyFlag block, so each group
		// line carries its heading in both modes. Example: wisemind and observe used, with labels
		// W and O, give ", W, O", stripped to "W, O", then the mindfulness heading, colon, space
		// and "W, O". With no skills used, or in the blank form, the line is the heading, colon
		// and space alone.
		skillsMindfulness = context.getResources()
				.getString(R.string.dc_skills_title_mindfulness)
				+ context.getResources().getString(R.string.colon)
				+ context.getResources().getString(R.string.space)
				+ skillsMindfulness;
		skillsRelationship = context.getResources()
				.getString(R.string.dc_skills_title_relationship)
				+ context.getResources().getString(R.string.colon)
				+ context.getResources().getString(R.string.space)
				+ skillsRelationship;
		skillsEmotionregulation = context.getResources()
				.getString(R.string.dc_skills_title_emotionregulation)
				+ context.getResources().getString(R.string.colon)
				+ context.getResources().getString(R.string.space)
				+ skillsEmotionregulation;
		skillsDistresstolerance = context.getResources()
				.getString(R.string.dc_skills_title_distresstolerance)
				+ context.getResources().getString(R.string.colon)
				+ context.getResources().getString(R.string.space)
				+ skillsDistresstolerance;

		// From here on the method uses only local strings and resources, so the table code below
		// can be changed without touching the database.
		db.close();

		/*
		 * -----------------------------------------------
		 * -----------------------------------------------
		 * ---------------------- END OF VARIABLES ------------------
		 * -----------------------------------------------
		 * -----------------------------------------------
		 */

		
		/*
		 * -----------------------------------------------
		 * -----------------------------------------------
		 * --------------------- FOOTER ----------------------------
		 * -----------------------------------------------
		 * -----------------------------------------------
		 */
		PdfPTable createdWith = new PdfPTable(2);
		// The width is a percentage of the text area between the page margins, here all of it.
		createdWith.setWidthPercentage(100);
		// Relative widths 1 and 12 split the 523-point area into thirteenths, so the logo column
		// gets about 40 points and the footer text about 483.
		createdWith.setWidths(new float[] { 1, 12 });

		// An IOException while opening or reading the logo asset is caught here and skips adding
		// the logo cell; the footer text cell is still added afterwards. Other exceptions are not
		// caught here: if decodeStream returns null because the bytes are not a decodable image,
		// the compress call throws NullPointerException, which leaves addContent and ends in
		// main's catch.
		try {
			// Set logo
			AssetManager am = context.getAssets();
			// Opened through AssetManager by a name relative to the app's assets, unlike the font
			// paths above.
			InputStream is = am
					.open("puzzlePdf.png");
			Bitmap bmp = BitmapFactory.decodeStream(is);
			is.close();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// The bitmap is encoded back to PNG in memory because Image.getInstance takes bytes,
			// not an Android Bitmap. For PNG the quality argument 100 has no effect, since
			// Android's PNG encoding is lossless.
			bmp.compress(CompressFormat.PNG, 100, baos);

			Image image = null;
			try {
				image = Image.getInstance(baos.toByteArray());
				// Only the height is set, to 20 points; this call leaves the width unchanged.
				image.scaleAbsoluteHeight(20);
			} catch (IOException e) {
				e.printStackTrace();
			}
			PdfPCell cImage = new PdfPCell(image);
			cImage.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cImage.setBorder(Rectangle.NO_BORDER);
			createdWith.addCell(cImage);

		} catch (IOException e) {
			e.printStackTrace();
		}

		// Get string
		String footerText = context.getResources().getString(R.string.pdfFooter)
				+ context.getResources().getString(R.string.space)
				+ context.getResources().getString(R.string.app_name);

		// Add string to cell
		PdfPCell cFooter = new PdfPCell(new Paragraph(footerText, smallFont));
		cFooter.setHorizontalAlignment(Element.ALIGN_RIGHT);
		cFooter.setBorder(Rectangle.NO_BORDER);
		// The footer text runs right to left inside its cell and is aligned right. The table
		// itself runs left to right, so the logo sits in the narrow left column and the text in
		// the wide right one.
		cFooter.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		createdWith.addCell(cFooter);

		// Create empty cell for purpose to have empty rows
		PdfPCell emptyCell = new PdfPCell(new Paragraph(" ", normalFont));
		// A borderless cell holding a single space in normalFont. Each time it is added to a
		// one-column table it gives one blank line, which is how the code makes vertical gaps and,
		// in the blank form, writing space.
		emptyCell.setBorder(Rectangle.NO_BORDER);

		/*
		 * -----------------------------------------------
		 * -----------------------------------------------
		 * --------------------- HEADER ----------------------------
		 * -----------------------------------------------
		 * -----------------------------------------------
		 */
		PdfPTable headerTable = new PdfPTable(1);
		// One column across the full width; it holds the date line and one blank row below it.
		headerTable.setWidthPercentage(100);

		// Header
		String header = titleDate + context.getResources().getString(R.string.space)
				+ date;
		// The header text is the date label, a space and the date; in the blank form date is "",
		// so only the label and the space remain.
		PdfPCell cHeader = new PdfPCell(new Paragraph(header, catFont));
		cHeader.setBorder(Rectangle.NO_BORDER);
		cHeader.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		headerTable.addCell(cHeader);

		// Add emptyCell for purpose of having blank rows in PDF
		headerTable.addCell(emptyCell);

		/*
		 * -------------------------------------------- TABLE
		 * SuicideAndSelfharm WITH Am Pm Evening 02. ANXIETY 03. DEPRESSION 04.
		 * MANI 05. SUICIDE 06. SELFHARM
		 * -------------------------------------
		 */
		Paragraph paragraphSuicideAndSelfharm = new Paragraph();
		// The grid reaches the document only through this paragraph, added right after the date
		// header. The paragraph's font does not change the cells, whose phrases are built with
		// their own fonts.
		paragraphSuicideAndSelfharm.setFont(normalFont);

		// Table
		PdfPTable tableAmEmEvening = new PdfPTable(4);

		// Define full width!
		tableAmEmEvening.setHeaderRows(1);
		// With setHeaderRows(1) just above, the first row of cells, the time-of-day labels, counts
		// as a header and is repeated at the top of each page if the grid breaks across pages.
		tableAmEmEvening.setWidthPercentage(100);
		// Set column widths
		float[] columnWidthsAmPm = new float[] { 1, 1, 1, 1 };
		// Four equal columns, each a quarter of the 523-point width, about 131 points.
		tableAmEmEvening.setWidths(columnWidthsAmPm);

		// Row 1 (and also row with empty cell in column 0)
		PdfPCell h0 = new PdfPCell(new Phrase(""));
		// h0 is the empty, borderless corner cell above the row labels.
		h0.setHorizontalAlignment(Element.ALIGN_CENTER);
		h0.setBorder(Rectangle.NO_BORDER);
		h0.setPadding(4);
		h0.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		PdfPCell h1 = new PdfPCell(new Paragraph(titleAm, boldFont));
		h1.setHorizontalAlignment(Element.ALIGN_CENTER);
		h1.setPadding(4);
		h1.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		PdfPCell h2 = new PdfPCell(new Paragraph(titlePm, boldFont));
		h2.setHorizontalAlignment(Element.ALIGN_CENTER);
		h2.setPadding(4);
		h2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		PdfPCell h3 = new PdfPCell(new Paragraph(titleEvening, boldFont));
		h3.setHorizontalAlignment(Element.ALIGN_CENTER);
		h3.setPadding(4);
		h3.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		// Cells are added in reverse reading order. The table runs left to right, since only its
		// cells are set to right-to-left, so adding Evening, Pm, Am and then the corner puts Am at
		// the right next to the labels and Evening at the far left. Each row below is added the
		// same way: the Evening value first and the row label last.
		tableAmEmEvening.addCell(h3);
		tableAmEmEvening.addCell(h2);
		tableAmEmEvening.addCell(h1);
		tableAmEmEvening.addCell(h0);

		// Row 2: Anxiety
		PdfPCell anxietyc0 = new PdfPCell(new Phrase(titleAnxiety, boldFont));
		// Row labels have no border while value cells keep the default border, so lines are drawn
		// around the value columns and the header labels but not around the row labels.
		anxietyc0.setHorizontalAlignment(Element.ALIGN_LEFT);
		anxietyc0.setBorder(Rectangle.NO_BORDER);
		anxietyc0.setPadding(4);
		anxietyc0.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		// The anxiety, depression and Mani value cells are built from Phrase(String) and so use
		// iText's default font, while the tension, suicide and self-harm rows pass normalFont.
		PdfPCell anxietyc1 = new PdfPCell(new Phrase(anxietyAm));
		anxietyc1.setHorizontalAlignment(Element.ALIGN_CENTER);
		anxietyc1.setPadding(4);
		anxietyc1.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		PdfPCell anxietyc2 = new PdfPCell(new Phrase(anxietyPm));
		anxietyc2.setHorizontalAlignment(Element.ALIGN_CENTER);
		anxietyc2.setPadding(4);
		anxietyc2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		PdfPCell anxietyc3 = new PdfPCell(new Phrase(anxietyEvening));
		anxietyc3.setHorizontalAlignment(Element.ALIGN_CENTER);
		anxietyc3.setPadding(4);
		anxietyc3.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		tableAmEmEvening.addCell(anxietyc3);
		tableAmEmEvening.addCell(anxietyc2);
		tableAmEmEvening.addCell(anxietyc1);
		tableAmEmEvening.addCell(anxietyc0);

		// Row 3: Depression
		PdfPCell deppc0 = new PdfPCell(new Phrase(titleDepression, boldFont));
		deppc0.setHorizontalAlignment(Element.ALIGN_LEFT);
		deppc0.setBorder(Rectangle.NO_BORDER);
		deppc0.setPadding(4);
		deppc0.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		PdfPCell deppc1 = new PdfPCell(new Phrase(depressionAm));
		deppc1.setHorizontalAlignment(Element.ALIGN_CENTER);
		deppc1.setPadding(4);
		deppc1.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		PdfPCell deppc2 = new PdfPCell(new Phrase(depressionPm));
		deppc2.setHorizontalAlignment(Element.ALIGN_CENTER);
		deppc2.setPadding(4);
		deppc2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		PdfPCell deppc3 = new PdfPCell(new Phrase(depressionEvening));
		deppc3.setHorizontalAlignment(Element.ALIGN_CENTER);
		deppc3.setPadding(4);
		deppc3.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		tableAmEmEvening.addCell(deppc3);
		tableAmEmEvening.addCell(deppc2);
		tableAmEmEvening.addCell(deppc1);
		tableAmEmEvening.addCell(deppc0);

		// Row 4: Mani
		PdfPCell manic0 = new PdfPCell(new Phrase(titleMani, boldFont));
		manic0.setHorizontalAlignment(Element.ALIGN_LEFT);
		manic0.setBorder(Rectangle.NO_BORDER);
		manic0.setPadding(4);
		manic0.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		PdfPCell manic1 = new PdfPCell(new Phrase(maniAm));
		manic1.setHorizontalAlignment(Element.ALIGN_CENTER);
		manic1.setPadding(4);
		manic1.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		PdfPCell manic2 = new PdfPCell(new Phrase(maniPm));
		manic2.setHorizontalAlignment(Element.ALIGN_CENTER);
		manic2.setPadding(4);
		manic2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		PdfPCell manic3 = new PdfPCell(new Phrase(maniEvening));
		manic3.setHorizontalAlignment(Element.ALIGN_CENTER);
		manic3.setPadding(4);
		manic3.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		tableAmEmEvening.addCell(manic3);
		tableAmEmEvening.addCell(manic2);
		tableAmEmEvening.addCell(manic1);
		tableAmEmEvening.addCell(manic0);

		// Row 5: Tension Scale
		PdfPCell c0 = new PdfPCell(new Paragraph(titleTensionScale, boldFont));
		c0.setHorizontalAlignment(Element.ALIGN_LEFT);
		c0.setBorder(Rectangle.NO_BORDER);
		c0.setPadding(4);
		c0.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		// These strings already carry the procent suffix from the data phase, so the cell only
		// centres them.
		PdfPCell tableAmEmEveningc1 = new PdfPCell(new Paragraph(tensionScaleAm, normalFont));
		tableAmEmEveningc1.setHorizontalAlignment(Element.ALIGN_CENTER);
		tableAmEmEveningc1.setPadding(4);
		tableAmEmEveningc1.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		PdfPCell tableAmEmEveningc2 = new PdfPCell(new Paragraph(tensionScalePm, normalFont));
		tableAmEmEveningc2.setHorizontalAlignment(Element.ALIGN_CENTER);
		tableAmEmEveningc2.setPadding(4);
		tableAmEmEveningc2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		PdfPCell tableAmEmEveningc3 = new PdfPCell(new Paragraph(tensionScaleEvening,
				normalFont));
		tableAmEmEveningc3.setHorizontalAlignment(Element.ALIGN_CENTER);
		tableAmEmEveningc3.setPadding(4);
		tableAmEmEveningc3.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		// In the grid, tension sits between Mani and suicide, although it was read after
		// self-harm.
		tableAmEmEvening.addCell(tableAmEmEveningc3);
		tableAmEmEvening.addCell(tableAmEmEveningc2);
		tableAmEmEvening.addCell(tableAmEmEveningc1);
		tableAmEmEvening.addCell(c0);

		// Row 6: Suicide
		PdfPCell c01 = new PdfPCell(new Paragraph(titleSuicide, boldFont));
		c01.setHorizontalAlignment(Element.ALIGN_LEFT);
		c01.setBorder(Rectangle.NO_BORDER);
		c01.setPadding(4);
		c01.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		PdfPCell c11 = new PdfPCell(new Paragraph(suicideAm, normalFont));
		c11.setHorizontalAlignment(Element.ALIGN_CENTER);
		c11.setPadding(4);
		c11.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		PdfPCell c21 = new PdfPCell(new Paragraph(suicidePm, normalFont));
		c21.setHorizontalAlignment(Element.ALIGN_CENTER);
		c21.setPadding(4);
		c21.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		PdfPCell c31 = new PdfPCell(new Paragraph(suicideEvening, normalFont));
		c31.setHorizontalAlignment(Element.ALIGN_CENTER);
		c31.setPadding(4);
		c31.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		tableAmEmEvening.addCell(c31);
		tableAmEmEvening.addCell(c21);
		tableAmEmEvening.addCell(c11);
		tableAmEmEvening.addCell(c01);

		// Row 7: Selfharm
		PdfPCell c02 = new PdfPCell(new Paragraph(titleSelfharm, boldFont));
		c02.setHorizontalAlignment(Element.ALIGN_LEFT);
		c02.setBorder(Rectangle.NO_BORDER);
		c02.setPadding(4);
		c02.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		PdfPCell c12 = new PdfPCell(new Paragraph(selfharmAm, normalFont));
		c12.setHorizontalAlignment(Element.ALIGN_CENTER);
		c12.setPadding(4);
		c12.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		PdfPCell c22 = new PdfPCell(new Paragraph(selfharmPm, normalFont));
		c22.setHorizontalAlignment(Element.ALIGN_CENTER);
		c22.setPadding(4);
		c22.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		PdfPCell c32 = new PdfPCell(new Paragraph(selfharmEvening, normalFont));
		c32.setHorizontalAlignment(Element.ALIGN_CENTER);
		c32.setPadding(4);
		c32.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

		tableAmEmEvening.addCell(c32);
		tableAmEmEvening.addCell(c22);
		tableAmEmEvening.addCell(c12);
		tableAmEmEvening.addCell(c02);

		paragraphSuicideAndSelfharm.add(tableAmEmEvening);

		/*
		 * -----------------------------------------------
		 * -----------------------------------------------
		 * END OF ------------------------- TABLE SuicideAndSelfharm WITH Am Pm
		 * Evening ----- TABLE SuicideAndSelfharm WITH Am Pm Evening 02. ANXIETY 03.
		 * DEPRESSION 04. MANI 05. SUICIDE 06. SELFHARM
		 * -----------------------------------------------
		 * -----------------------------------------------
		 */

		/*
		 * -----------------------------------------------
		 * -----------------------------------------------
		 * START OF ------------------------- TABLE CHAIN (also for empty PDF)
		 * -----------------------------------------------
		 * -----------------------------------------------
		 */
		PdfPTable chainTable = new PdfPTable(1);
		// The section opens with one blank row, and the blank form adds two more. If the "X" test
		// below fails, the table holds only these blank rows and is not added to the document,
		// because the same test is repeated where the tables are added.
		chainTable.addCell(emptyCell);

		if (emptyFlag) {
			chainTable.addCell(emptyCell);
			chainTable.addCell(emptyCell);
		}

		// "X".equals is written with the literal first, so a null reading gives false instead of
		// an exception. The match is exact and case-sensitive, so "x" or " X" does not count.
		if ("X".equals(selfharmAm) || "X".equals(selfharmPm)
				|| "X".equals(selfharmEvening) || emptyFlag) {
			// Title
			PdfPCell c1 = new PdfPCell(new Paragraph(titleChain, boldFont));
			// Section titles like this one use boldFont with no indent, while the content cells
			// under them use normalFont with an indent of 5 points.
			c1.setBorder(Rectangle.NO_BORDER);
			c1.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
			chainTable.addCell(c1);

			// Description of the chain
			PdfPCell c2 = new PdfPCell(new Paragraph(chainDescription,
					normalFont));
			c2.setBorder(Rectangle.NO_BORDER);
			c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
			c2.setIndent(5);
			chainTable.addCell(c2);
			// Each chain item is followed by one blank row, and the blank form adds two more,
			// giving three rows of writing space per item.
			chainTable.addCell(emptyCell);

			if (emptyFlag) {
				chainTable.addCell(emptyCell);
				chainTable.addCell(emptyCell);
			}

			// Vulnerability
			PdfPCell c3 = new PdfPCell(new Paragraph(
					titleChainVulnerability
							+ context.getResources().getString(R.string.space)
							+ chainVulnerability, normalFont));
			// Each of the four chain parts prints its label, a space and the stored text in one
			// cell; in the blank form this is the label and a trailing space, followed by the
			// three blank rows.
			c3.setBorder(Rectangle.NO_BORDER);
			c3.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
			c3.setIndent(5);
			chainTable.addCell(c3);
			chainTable.addCell(emptyCell);

			if (emptyFlag) {
				chainTable.addCell(emptyCell);
				chainTable.addCell(emptyCell);
			}

			// Thoughts
			PdfPCell c4 = new PdfPCell(new Paragraph(titleChainThoughts
					+ context.getResources().getString(R.string.space)
					+ chainThoughts, normalFont));
			c4.setBorder(Rectangle.NO_BORDER);
			c4.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
			c4.setIndent(5);
			chainTable.addCell(c4);
			chainTable.addCell(emptyCell);

			if (emptyFlag) {
				chainTable.addCell(emptyCell);
				chainTable.addCell(emptyCell);
			}

			// Emotions
			PdfPCell c5 = new PdfPCell(new Paragraph(titleChainEmotions
					+ context.getResources().getString(R.string.space)
					+ chainEmotions, normalFont));
			c5.setBorder(Rectangle.NO_BORDER);
			c5.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
			c5.setIndent(5);
			chainTable.addCell(c5);
			chainTable.addCell(emptyCell);

			if (emptyFlag) {
				chainTable.addCell(emptyCell);
				chainTable.addCell(emptyCell);
			}

			// Skills
			PdfPCell c6 = new PdfPCell(new Paragraph(titleChainSkills
					+ context.getResources().getString(R.string.space)
					+ chainSkills, normalFont));
			c6.setBorder(Rectangle.NO_BORDER);
			c6.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
			c6.setIndent(5);
			chainTable.addCell(c6);
			chainTable.addCell(emptyCell);

			if (emptyFlag) {
				chainTable.addCell(emptyCell);
				chainTable.addCell(emptyCell);
			}

		}
		/*
		 * -----------------------------------------------
		 * -----------------------------------------------
		 * END OF ------ TABLE CHAIN (also for empty PDF)---------------------
		 * -----------------------------------------------
		 * -----------------------------------------------
		 */

		/*
		 * -----------------------------------------------
		 * -----------------------------------------------
		 * START OF ------------------------- TABLE
		 * Vulnerability-----------------------------------
		 * -----------------------------------------------
		 */
		PdfPTable vulnerabilityTable = new PdfPTable(1);

		// Title title
		PdfPCell c1 = new PdfPCell(new Paragraph(
				titleVulnerability, boldFont));
		// This c1 is a new variable: the earlier c1 was declared inside the chain's if block, so
		// the name is free again here.
		c1.setBorder(Rectangle.NO_BORDER);
		c1.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		// The PDF lists the items in the order food, sleep, exercise, illnesses, drugs, competent,
		// goal, goal step, other, which differs from the order in which they were read above.
		vulnerabilityTable.addCell(c1);

		// Food Check
		PdfPCell c2 = new PdfPCell(new Paragraph(
				vulnerabilityFoodTitle
						+ context.getResources().getString(R.string.space)
						+ vulnerabilityFoodCheck, normalFont));
		// c2 is reused for the rows of this table; each new cell is assigned to it only after the
		// previous one has been added, so reassigning the variable does not touch cells already in
		// the table.
		c2.setBorder(Rectangle.NO_BORDER);
		c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		c2.setIndent(5);
		vulnerabilityTable.addCell(c2);

		// Food Meals
		c2 = new PdfPCell(new Paragraph(
				vulnerabilityFoodMealsTitle
						+ context.getResources().getString(R.string.space)
						+ vulnerabilityFoodMeals, normalFont));
		c2.setBorder(Rectangle.NO_BORDER);
		c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		c2.setIndent(5);
		vulnerabilityTable.addCell(c2);

		// Food Comment
		if (!vulnerabilityFoodComment.equals("")) {
			// A comment row is added only when the comment is non-empty, as the shared comment
			// label, a space and the text; a blank row follows the item in either case.
			c2 = new PdfPCell(new Paragraph(
					vulnerabilityComment
							+ context.getResources().getString(R.string.space)
							+ vulnerabilityFoodComment, normalFont));
			c2.setBorder(Rectangle.NO_BORDER);
			c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
			c2.setIndent(5);
			vulnerabilityTable.addCell(c2);
		}
		vulnerabilityTable.addCell(emptyCell);
		
		// Sleep
		c2 = new PdfPCell(new Paragraph(
				vulnerabilitySleepTitle
						+ context.getResources().getString(R.string.space)
						+ vulnerabilitySleepHours
						+ context.getResources().getString(R.string.space)
						+ vulnerabilitySleepHoursTitle + "."
						, normalFont));
		c2.setBorder(Rectangle.NO_BORDER);
		c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		c2.setIndent(5);
		vulnerabilityTable.addCell(c2);

		// Sleep Comment
		if (!vulnerabilitySleepComment.equals("")) {
			c2 = new PdfPCell(new Paragraph(
					vulnerabilityComment
							+ context.getResources().getString(R.string.space)
							+ vulnerabilitySleepComment, normalFont));
			c2.setBorder(Rectangle.NO_BORDER);
			c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
			c2.setIndent(5);
			vulnerabilityTable.addCell(c2);
		}
		vulnerabilityTable.addCell(emptyCell);
		
		// Exercise
		c2 = new PdfPCell(new Paragraph(
				vulnerabilityExerciseTitle
						+ context.getResources().getString(R.string.space)
						+ vulnerabilityExerciseCheck, normalFont));
		c2.setBorder(Rectangle.NO_BORDER);
		c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		c2.setIndent(5);
		vulnerabilityTable.addCell(c2);

		// Exercise Comment
		if (!vulnerabilityExerciseComment.equals("")) {
			c2 = new PdfPCell(new Paragraph(
					vulnerabilityComment
							+ context.getResources().getString(R.string.space)
							+ vulnerabilityExerciseComment, normalFont));
			c2.setBorder(Rectangle.NO_BORDER);
			c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
			// Comments for exercise, illnesses and drugs are indented 10 points, while those for
			// food and sleep are indented 5.
			c2.setIndent(10);
			vulnerabilityTable.addCell(c2);
		}
		vulnerabilityTable.addCell(emptyCell);
		
		// Treatment for physiological, psychological and/or Neurological illnesses
		c2 = new PdfPCell(new Paragraph(
				vulnerabilityTreatIllnessesTitle
						+ context.getResources().getString(R.string.space)
						+ vulnerabilityTreatIllnessesCheck, normalFont));
		c2.setBorder(Rectangle.NO_BORDER);
		c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		c2.setIndent(5);
		vulnerabilityTable.addCell(c2);

		// Treatment for physiological, psychological and/or Neurological illnesses  Comment
		if (!vulnerabilityTreatIllnessesComment.equals("")) {
			c2 = new PdfPCell(new Paragraph(
					vulnerabilityComment
							+ context.getResources().getString(R.string.space)
							+ vulnerabilityTreatIllnessesComment, normalFont));
			c2.setBorder(Rectangle.NO_BORDER);
			c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
			c2.setIndent(10);
			vulnerabilityTable.addCell(c2);
		}
		vulnerabilityTable.addCell(emptyCell);
		
		
		// Drugs
		c2 = new PdfPCell(new Paragraph(
				vulnerabilityDrugsTitle
						+ context.getResources().getString(R.string.space)
						+ vulnerabilityDrugsCheck, normalFont));
		c2.setBorder(Rectangle.NO_BORDER);
		c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		c2.setIndent(5);
		vulnerabilityTable.addCell(c2);

		// Drugs Comment
		if (!vulnerabilityDrugsComment.equals("")) {
			c2 = new PdfPCell(new Paragraph(
					vulnerabilityComment
							+ context.getResources().getString(R.string.space)
							+ vulnerabilityDrugsComment, normalFont));
			c2.setBorder(Rectangle.NO_BORDER);
			c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
			c2.setIndent(10);
			vulnerabilityTable.addCell(c2);
		}
		vulnerabilityTable.addCell(emptyCell);
		
		// Competent of managing everyday routines
		if (!vulnerabilityCompetentComment.equals("")) {
			// Both the label and the text are indented 10 here, whereas goal, goal step and other
			// put their label at 5 and their text at 10.
			c2 = new PdfPCell(new Paragraph(vulnerabilityCompetentTitle, normalFont));
			c2.setBorder(Rectangle.NO_BORDER);
			c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
			c2.setIndent(10);
			vulnerabilityTable.addCell(c2);

			c2 = new PdfPCell(new Paragraph(vulnerabilityCompetentComment, normalFont));
			c2.setBorder(Rectangle.NO_BORDER);
			c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
			c2.setIndent(10);
			vulnerabilityTable.addCell(c2);
		}
		// The blank row after each of the last four items is added even when the item itself was
		// left out, so in the blank form these become four blank rows in a row.
		vulnerabilityTable.addCell(emptyCell);
		
		// Goal
		if (!vulnerabilityGoal.equals("")) {
			c2 = new PdfPCell(new Paragraph(vulnerabilityGoalTitle, normalFont));
			c2.setBorder(Rectangle.NO_BORDER);
			c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
			c2.setIndent(5);
			vulnerabilityTable.addCell(c2);

			c2 = new PdfPCell(new Paragraph(vulnerabilityGoal, normalFont));
			c2.setBorder(Rectangle.NO_BORDER);
			c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
			c2.setIndent(10);
			vulnerabilityTable.addCell(c2);
		}
		vulnerabilityTable.addCell(emptyCell);
		
		// Goal Step
		if (!vulnerabilityGoalStep.equals("")) {
			c2 = new PdfPCell(new Paragraph(vulnerabilityGoalStepTitle, normalFont));
			c2.setBorder(Rectangle.NO_BORDER);
			c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
			c2.setIndent(5);
			vulnerabilityTable.addCell(c2);

			c2 = new PdfPCell(new Paragraph(vulnerabilityGoalStep, normalFont));
			c2.setBorder(Rectangle.NO_BORDER);
			c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
			c2.setIndent(10);
			vulnerabilityTable.addCell(c2);
		}
		vulnerabilityTable.addCell(emptyCell);
		
		// Other
		if (!vulnerabilityOther.equals("")) {
			c2 = new PdfPCell(new Paragraph(vulnerabilityOtherTitle, normalFont));
			c2.setBorder(Rectangle.NO_BORDER);
			c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
			c2.setIndent(5);
			vulnerabilityTable.addCell(c2);

			c2 = new PdfPCell(new Paragraph(vulnerabilityOther, normalFont));
			c2.setBorder(Rectangle.NO_BORDER);
			c2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
			c2.setIndent(10);
			vulnerabilityTable.addCell(c2);
		}
		// In the blank form this table has 16 rows: the title, food check, meals, a blank, sleep,
		// a blank, exercise, a blank, illnesses, a blank, drugs, a blank, and four blanks from the
		// skipped items.
		vulnerabilityTable.addCell(emptyCell);
		/*
		 * -----------------------------------------------
		 * -----------------------------------------------
		 * END OF ------ TABLE Vulnerability ---------------------
		 * -----------------------------------------------
		 * -----------------------------------------------
		 */

		/*
		 * -----------------------------------------------
		 * -----------------------------------------------
		 * START OF ------------------------- TABLE OWIP (also for empty PDF)
		 * ------
		 */
		PdfPTable OWIPTable = new PdfPTable(1);

		// Title title
		PdfPCell o1 = new PdfPCell(new Paragraph(titleOWIP, boldFont));
		o1.setBorder(Rectangle.NO_BORDER);
		o1.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		// This table is built in both modes but reaches the document only when owipTitle or
		// owipDescription is non-empty, or the form is blank.
		OWIPTable.addCell(o1);

		// OWIPTitle
		PdfPCell o2 = new PdfPCell(new Paragraph(owipTitle, normalFont));
		o2.setBorder(Rectangle.NO_BORDER);
		o2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		o2.setIndent(5);
		// Title and description are separate indented cells; a "" value still makes an empty row.
		OWIPTable.addCell(o2);

		// OWIPDescription
		PdfPCell o3 = new PdfPCell(
				new Paragraph(owipDescription, normalFont));
		o3.setBorder(Rectangle.NO_BORDER);
		o3.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		o3.setIndent(5);
		OWIPTable.addCell(o3);
		// One blank row after the description, plus two more in the blank form.
		OWIPTable.addCell(emptyCell);

		// Extra blank rows for the empty form
		if (emptyFlag) {
			OWIPTable.addCell(emptyCell);
			OWIPTable.addCell(emptyCell);
		}

		/*
		 * -----------------------------------------------
		 * -----------------------------------------------
		 * END OF ------ TABLE OWIP (also for empty PDF) ---------------------
		 * -----------------------------------------------
		 * -----------------------------------------------
		 */

		/*
		 * -----------------------------------------------
		 * -----------------------------------------------
		 * START OF ------ TABLE Feelings (also for empty PDF) ---------------------
		 * -----------------------------------------------
		 * -----------------------------------------------
		 */
		PdfPTable feelingTable = new PdfPTable(1);

		// Title title
		PdfPCell f1 = new PdfPCell(new Paragraph(titleFeelings, boldFont));
		f1.setBorder(Rectangle.NO_BORDER);
		f1.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		// The feelings table is added in both modes. In the blank form its list cell is empty and
		// is followed by three blank rows, then the comment line with its own three.
		feelingTable.addCell(f1);

		// Description of the feelings
		PdfPCell f2 = new PdfPCell(
				new Paragraph(feelings, normalFont));
		f2.setBorder(Rectangle.NO_BORDER);
		f2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		f2.setIndent(5);
		// Holds the comma-separated list built in the data phase, for example the Interested label
		// (3), a comma, and the Love label (5).
		feelingTable.addCell(f2);
		feelingTable.addCell(emptyCell);

		// Extra blank rows for the empty form
		if (emptyFlag) {
			feelingTable.addCell(emptyCell);
			feelingTable.addCell(emptyCell);
		}

		// Comment
		PdfPCell f3 = new PdfPCell(new Paragraph(titleFeelingsComment
				+ context.getResources().getString(R.string.space)
				+ feelingComment, normalFont));
		f3.setBorder(Rectangle.NO_BORDER);
		f3.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		f3.setIndent(5);
		feelingTable.addCell(f3);
		feelingTable.addCell(emptyCell);

		// Extra blank rows for the empty form
		if (emptyFlag) {
			feelingTable.addCell(emptyCell);
			feelingTable.addCell(emptyCell);
		}

		/*
		 * -----------------------------------------------
		 * -----------------------------------------------
		 * END OF ------ TABLE Feelings (also for empty PDF) ---------------------
		 * -----------------------------------------------
		 * -----------------------------------------------
		 */

		/*
		 * -----------------------------------------------
		 * -----------------------------------------------
		 * START OF ------------------------- TABLE Selfvalidate
		 * -----------------------------------------------
		 * -----------------------------------------------
		 */
		PdfPTable validateTable = new PdfPTable(1);

		// Title title
		PdfPCell v1 = new PdfPCell(new Paragraph(titleSelfvalidate, boldFont));
		v1.setBorder(Rectangle.NO_BORDER);
		v1.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		// Same shape as the OWIP table, but this one is added to the document in both modes.
		validateTable.addCell(v1);

		// Selfvalidate
		PdfPCell v2 = new PdfPCell(new Paragraph(selfvalidate, normalFont));
		v2.setBorder(Rectangle.NO_BORDER);
		v2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		v2.setIndent(5);
		validateTable.addCell(v2);
		validateTable.addCell(emptyCell);

		// Extra blank rows for the empty form
		if (emptyFlag) {
			validateTable.addCell(emptyCell);
			validateTable.addCell(emptyCell);
		}

		/*
		 * -----------------------------------------------
		 * -----------------------------------------------
		 * END OF ------ TABLE Selfvalidate ---------------------
		 * -----------------------------------------------
		 * -----------------------------------------------
		 */

		/*
		 * -----------------------------------------------
		 * -----------------------------------------------
		 * START OF ------------------------- TABLE SKILLS
		 * -----------------------------------------------
		 * -----------------------------------------------
		 */
		PdfPTable skillsTable = new PdfPTable(1);

		// Title title
		PdfPCell cSkillsTitle = new PdfPCell(new Paragraph(
				titleSkillsUsedToday, boldFont));
		cSkillsTitle.setBorder(Rectangle.NO_BORDER);
		cSkillsTitle.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		// In the blank form a new page is started just before this table is added, so skills and
		// the other comment open the next page; in the filled form they follow the self-validation
		// table directly.
		skillsTable.addCell(cSkillsTitle);

		// skillsMindfulness
		PdfPCell cSkillsMindfulness = new PdfPCell(new Paragraph(
				skillsMindfulness, normalFont));
		cSkillsMindfulness.setBorder(Rectangle.NO_BORDER);
		cSkillsMindfulness.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		cSkillsMindfulness.setIndent(5);
		// Each group line already starts with its heading. In the blank form one blank row follows
		// each group, and one more blank row closes the table in both modes.
		skillsTable.addCell(cSkillsMindfulness);

		// Add empty cell for easy reading.
		if (emptyFlag)
			skillsTable.addCell(emptyCell);

		// skillsRelationship
		PdfPCell cSkillsRelationship = new PdfPCell(new Paragraph(
				skillsRelationship, normalFont));
		cSkillsRelationship.setBorder(Rectangle.NO_BORDER);
		cSkillsRelationship.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		cSkillsRelationship.setIndent(5);
		skillsTable.addCell(cSkillsRelationship);

		// Add empty cell for easy reading.
		if (emptyFlag)
			skillsTable.addCell(emptyCell);

		// skillsEmotionregulation
		PdfPCell cSkillsEmotionregulation = new PdfPCell(new Paragraph(
				skillsEmotionregulation, normalFont));
		cSkillsEmotionregulation.setBorder(Rectangle.NO_BORDER);
		cSkillsEmotionregulation.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		cSkillsEmotionregulation.setIndent(5);
		skillsTable.addCell(cSkillsEmotionregulation);

		// Add empty cell for easy reading.
		if (emptyFlag)
			skillsTable.addCell(emptyCell);

		// skillsDistresstolerance
		PdfPCell cSkillsDistresstolerance = new PdfPCell(new Paragraph(
				skillsDistresstolerance, normalFont));
		cSkillsDistresstolerance.setBorder(Rectangle.NO_BORDER);
		cSkillsDistresstolerance.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		cSkillsDistresstolerance.setIndent(5);
		skillsTable.addCell(cSkillsDistresstolerance);

		// Add empty cell for easy reading.
		if (emptyFlag)
			skillsTable.addCell(emptyCell);

		// Add empty cell for the group
		skillsTable.addCell(emptyCell);

		/*
		 * -----------------------------------------------
		 * -----------------------------------------------
		 * END OF ------ TABLE SKILLS ---------------------
		 * -----------------------------------------------
		 * -----------------------------------------------
		 */

		/*
		 * -----------------------------------------------
		 * -----------------------------------------------
		 * START OF ------------------------- TABLE OTHER COMMENT
		 * -----------------------------------------------
		 * -----------------------------------------------
		 */
		PdfPTable otherTable = new PdfPTable(1);

		// Title title
		PdfPCell otherCommentTitle = new PdfPCell(new Paragraph(
				titleOtherComment, boldFont));
		// This last table has no blank row after it.
		otherCommentTitle.setBorder(Rectangle.NO_BORDER);
		otherCommentTitle.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		otherTable.addCell(otherCommentTitle);

		// other Comment
		PdfPCell cOtherComment = new PdfPCell(new Paragraph(otherComment,
				normalFont));
		cOtherComment.setBorder(Rectangle.NO_BORDER);
		cOtherComment.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
		// The comment cell has no indent, unlike the content cells of the other sections.
		otherTable.addCell(cOtherComment);

		/*
		 * -----------------------------------------------
		 * -----------------------------------------------
		 * END OF ------ TABLE OTHER COMMENT ---------------------
		 * -----------------------------------------------
		 * -----------------------------------------------
		 */

		/*
		 * -----------------------------------------------
		 * -----------------------------------------------
		 * PUT ELEMENTS INTO CORRECT ORDER
		 * -----------------------------------------------
		 * -----------------------------------------------
		 */

		// Print logo and "created with" text
		document.add(createdWith);

		// Add date
		document.add(headerTable);

		// Add SuicideSelfharm and Am Pm Evening date
		document.add(paragraphSuicideAndSelfharm);

		// Add chain
		if ("X".equals(selfharmAm) || "X".equals(selfharmPm)
				|| "X".equals(selfharmEvening) || emptyFlag)
			document.add(chainTable);

		// Add vulnerability
		document.add(vulnerabilityTable);

		// Add OWIP
		if (!owipTitle.equals("") || !owipDescription.equals("") || emptyFlag)
			document.add(OWIPTable);

		// Add feelings
		document.add(feelingTable);

		// Add validate
		document.add(validateTable);

		// Added newpage to get skills and others in next page
		if (emptyFlag)
			document.newPage();

		// Add skills
		document.add(skillsTable);

		// Add other comment
		document.add(otherTable);

	}// END OF static void addContent()

}
