/*
 * Holds the values of one diary card in memory as plain fields with a getter and setter for each,
 * on a support-library Fragment. Numeric ratings are ints that start at 0, and every text entry is
 * a String that stays null until its setter runs. Other code fills the card through the setters
 * and reads it back through the getters. No method checks, converts or links one field to another,
 * so any combination of values can be stored. Nothing here saves or restores the fields, so they
 * live only as long as this instance.
 */
package se.sytetra.Dbt112.DiaryCard;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Extends Fragment only so the values can sit in a fragment instance; the one lifecycle method it
 * overrides does nothing beyond the base call.
 */
public class dcData extends Fragment{

	/**
	 * All numeric ratings are explicitly set to 0, so a getter called before its setter returns 0,
	 * not an unset marker. Nothing enforces a range: any int, negative or very large, is kept as
	 * passed. Most ratings come in Am, Pm and Evening triples.
	 */
	private int anxietyAm = 0, anxietyPm = 0, anxietyEvening = 0,
				depressionAm = 0, depressionPm = 0, depressionEvening = 0,
				suicideAm = 0, suicidePm = 0, suicideEvening = 0,
				selfharmAm = 0, selfharmPm = 0, selfharmEvening = 0,
				vulnerabilityFood = 0, vulnerabilityFoodMeals = 0,
				vulnerabilitySleepHours = 0, vulnerabilityExercise = 0,
				vulnerabilityDrugs = 0;
	/**
	 * Each String here starts as null, so callers reading a field never set must handle null. The
	 * list mixes free-text chain, vulnerability, feeling and skills entries with filepath, which
	 * is just another stored String.
	 */
	private String chainDescription, chainVulnerability,
				   chainThoughts, chainEmotions, 
				   chainSkills, vulnerabilityFoodComment,
				   vulnerabilitySleepComment, vulnerabilityExerciseComment,
				   vulnerabilityTreatIllnesses, vulnerabilityTreatIllnessesComment,
				   vulnerabilityDrugsComment, vulnerabilityCompetentComment,
				   vulnerabilityGoal, vulnerabilityGoalStep, vulnerabilityOther,
				   owipTitle, owipDescription, feelingInterested,
				   feelingHappiness, feelingComment, feelingLove,
				   feelingSurprised, feelingScared, feelingAngry,
				   feelingSad, feelingAshamed, feelingGuilt,
				   feelingDisgust, otherComment, filepath,
				   //Skills
				   skillsWisemind, skillsObserve, skillsDescribe,
				   skillsParticipate, skillsNonjudgementally,
				   skillsOnemindfully, skillsEffectively,
				   skillsObjectivenesseffectiveness,
				   skillsRelationshipeffectiveness,
				   skillsSelfrespecteffectiveness,
				   skillsReducevulnerability, skillsBuildmastery,
				   skillsPositiveexperiences, skillsBemindfulofcurrentemotion,
				   skillsOppositetoemotionaction, skillsDistract, skillsSoothewithsenseimpressions,
				   skillsImprovethemoment, skillsProsandcons, skillsAccept, 
				   skillsMindfulness;
	
	/**
	 * Declared apart from the other Strings but handled the same way: null until setSelfvalidate
	 * runs.
	 */
	private String selfvalidate;
	
	/**
	 * Only forwards to the base class; savedInstanceState is not read, so values set on an earlier
	 * instance are not carried into a recreated one by this method.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call is required by the Fragment lifecycle; removing it makes Android throw
        // when the fragment is created.
        super.onCreate(savedInstanceState);
    }
	
	/**
	 * Returns whatever path String was last stored, or null if none was; no file is opened or
	 * checked here.
	 */
	public String getFilepath() {
		return filepath;
	}

	/**
	 * Stores the path as given, including null or an empty String, without normalising it.
	 */
	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}
	
	/**
	 * Returns 0 until setAnxietyAm runs, because of the field's initialiser.
	 */
	public int getAnxietyAm() {
		return anxietyAm;
	}

	/**
	 * Stores the value unchanged with no range check; the Am, Pm and Evening values are
	 * independent, so setting one never changes the others.
	 */
	public void setAnxietyAm(int anxietyAm) {
		this.anxietyAm = anxietyAm;
	}

	public int getAnxietyPm() {
		return anxietyPm;
	}

	public void setAnxietyPm(int anxietyPm) {
		this.anxietyPm = anxietyPm;
	}

	public int getAnxietyEvening() {
		return anxietyEvening;
	}

	public void setAnxietyEvening(int anxietyEvening) {
		this.anxietyEvening = anxietyEvening;
	}

	/**
	 * The depression triple follows the same pattern as anxiety: three separate ints, each 0 until
	 * set.
	 */
	public int getDepressionAm() {
		return depressionAm;
	}

	public void setDepressionAm(int depressionAm) {
		this.depressionAm = depressionAm;
	}

	public int getDepressionPm() {
		return depressionPm;
	}

	public void setDepressionPm(int depressionPm) {
		this.depressionPm = depressionPm;
	}

	public int getDepressionEvening() {
		return depressionEvening;
	}

	public void setDepressionEvening(int depressionEvening) {
		this.depressionEvening = depressionEvening;
	}

	/**
	 * Same pattern again: three independent ints starting at 0 with no bounds applied.
	 */
	public int getSuicideAm() {
		return suicideAm;
	}

	public void setSuicideAm(int suicideAm) {
		this.suicideAm = suicideAm;
	}

	public int getSuicidePm() {
		return suicidePm;
	}

	public void setSuicidePm(int suicidePm) {
		this.suicidePm = suicidePm;
	}

	public int getSuicideEvening() {
		return suicideEvening;
	}

	public void setSuicideEvening(int suicideEvening) {
		this.suicideEvening = suicideEvening;
	}

	/**
	 * Last of the rating triples; like the others, nothing ties the three slots together or limits
	 * their values.
	 */
	public int getSelfharmAm() {
		return selfharmAm;
	}

	public void setSelfharmAm(int selfharmAm) {
		this.selfharmAm = selfharmAm;
	}

	public int getSelfharmPm() {
		return selfharmPm;
	}

	public void setSelfharmPm(int selfharmPm) {
		this.selfharmPm = selfharmPm;
	}

	public int getSelfharmEvening() {
		return selfharmEvening;
	}

	public void setSelfharmEvening(int selfharmEvening) {
		this.selfharmEvening = selfharmEvening;
	}

	/**
	 * The chain entries are free text; the getter returns null until setChainDescription has
	 * stored a value.
	 */
	public String getChainDescription() {
		return chainDescription;
	}

	public void setChainDescription(String chainDescription) {
		this.chainDescription = chainDescription;
	}

	public String getChainVulnerability() {
		return chainVulnerability;
	}

	public void setChainVulnerability(String chainVulnerability) {
		this.chainVulnerability = chainVulnerability;
	}

	public String getChainThoughts() {
		return chainThoughts;
	}

	public void setChainThoughts(String chainThoughts) {
		this.chainThoughts = chainThoughts;
	}

	public String getChainEmotions() {
		return chainEmotions;
	}

	public void setChainEmotions(String chainEmotions) {
		this.chainEmotions = chainEmotions;
	}

	/**
	 * Returns a String, unlike the skills fields further down, which are also Strings but stored
	 * one per skill.
	 */
	public String getChainSkills() {
		return chainSkills;
	}

	public void setChainSkills(String chainSkills) {
		this.chainSkills = chainSkills;
	}

	/**
	 * An int like the ratings, so it starts at 0; its text note lives separately in
	 * vulnerabilityFoodComment.
	 */
	public int getVulnerabilityFood() {
		return vulnerabilityFood;
	}

	public void setVulnerabilityFood(int vulnerabilityFood) {
		this.vulnerabilityFood = vulnerabilityFood;
	}

	/**
	 * A count held as a plain int; 0 means either never set or set to 0, and the two cases can't
	 * be told apart here.
	 */
	public int getVulnerabilityFoodMeals() {
		return vulnerabilityFoodMeals;
	}

	public void setVulnerabilityFoodMeals(int vulnerabilityFoodMeals) {
		this.vulnerabilityFoodMeals = vulnerabilityFoodMeals;
	}

	public String getVulnerabilityFoodComment() {
		return vulnerabilityFoodComment;
	}

	public void setVulnerabilityFoodComment(String vulnerabilityFoodComment) {
		this.vulnerabilityFoodComment = vulnerabilityFoodComment;
	}

	/**
	 * Stored as whole hours in an int, so a caller with fractional hours must round or truncate
	 * before calling the setter.
	 */
	public int getVulnerabilitySleepHours() {
		return vulnerabilitySleepHours;
	}

	public void setVulnerabilitySleepHours(int vulnerabilitySleepHours) {
		this.vulnerabilitySleepHours = vulnerabilitySleepHours;
	}

	public String getVulnerabilitySleepComment() {
		return vulnerabilitySleepComment;
	}

	public void setVulnerabilitySleepComment(String vulnerabilitySleepComment) {
		this.vulnerabilitySleepComment = vulnerabilitySleepComment;
	}

	public int getVulnerabilityExercise() {
		return vulnerabilityExercise;
	}

	public void setVulnerabilityExercise(int vulnerabilityExercise) {
		this.vulnerabilityExercise = vulnerabilityExercise;
	}

	public String getVulnerabilityExerciseComment() {
		return vulnerabilityExerciseComment;
	}

	public void setVulnerabilityExerciseComment(String vulnerabilityExerciseComment) {
		this.vulnerabilityExerciseComment = vulnerabilityExerciseComment;
	}

	/**
	 * Unlike the food, sleep, exercise and drugs entries, this one is a String, so callers store
	 * text rather than a number here.
	 */
	public String getVulnerabilityTreatIllnesses() {
		return vulnerabilityTreatIllnesses;
	}

	public void setVulnerabilityTreatIllnesses(String vulnerabilityTreatIllnesses) {
		this.vulnerabilityTreatIllnesses = vulnerabilityTreatIllnesses;
	}

	public String getVulnerabilityTreatIllnessesComment() {
		return vulnerabilityTreatIllnessesComment;
	}

	public void setVulnerabilityTreatIllnessesComment(
			String vulnerabilityTreatIllnessesComment) {
		this.vulnerabilityTreatIllnessesComment = vulnerabilityTreatIllnessesComment;
	}

	/**
	 * Another int entry, 0 by default, paired with vulnerabilityDrugsComment for its free text.
	 */
	public int getVulnerabilityDrugs() {
		return vulnerabilityDrugs;
	}

	public void setVulnerabilityDrugs(int vulnerabilityDrugs) {
		this.vulnerabilityDrugs = vulnerabilityDrugs;
	}

	public String getVulnerabilityDrugsComment() {
		return vulnerabilityDrugsComment;
	}

	public void setVulnerabilityDrugsComment(String vulnerabilityDrugsComment) {
		this.vulnerabilityDrugsComment = vulnerabilityDrugsComment;
	}

	/**
	 * There is no numeric partner for this comment field; only the text is stored.
	 */
	public String getVulnerabilityCompetentComment() {
		return vulnerabilityCompetentComment;
	}

	public void setVulnerabilityCompetentComment(
			String vulnerabilityCompetentComment) {
		this.vulnerabilityCompetentComment = vulnerabilityCompetentComment;
	}

	public String getVulnerabilityGoal() {
		return vulnerabilityGoal;
	}

	public void setVulnerabilityGoal(String vulnerabilityGoal) {
		this.vulnerabilityGoal = vulnerabilityGoal;
	}

	public String getVulnerabilityGoalStep() {
		return vulnerabilityGoalStep;
	}

	public void setVulnerabilityGoalStep(String vulnerabilityGoalStep) {
		this.vulnerabilityGoalStep = vulnerabilityGoalStep;
	}

	public String getVulnerabilityOther() {
		return vulnerabilityOther;
	}

	public void setVulnerabilityOther(String vulnerabilityOther) {
		this.vulnerabilityOther = vulnerabilityOther;
	}

	/**
	 * owipTitle and owipDescription are separate Strings; setting one leaves the other null if it
	 * was never set.
	 */
	public String getOwipTitle() {
		return owipTitle;
	}

	public void setOwipTitle(String owipTitle) {
		this.owipTitle = owipTitle;
	}

	public String getOwipDescription() {
		return owipDescription;
	}

	public void setOwipDescription(String owipDescription) {
		this.owipDescription = owipDescription;
	}

	/**
	 * Every feeling is stored as a String rather than an int, so it returns null, not 0, until its
	 * setter runs.
	 */
	public String getFeelingInterested() {
		return feelingInterested;
	}

	public void setFeelingInterested(String feelingInterested) {
		this.feelingInterested = feelingInterested;
	}

	public String getFeelingHappiness() {
		return feelingHappiness;
	}

	public void setFeelingHappiness(String feelingHappiness) {
		this.feelingHappiness = feelingHappiness;
	}

	public String getFeelingLove() {
		return feelingLove;
	}

	public void setFeelingLove(String feelingLove) {
		this.feelingLove = feelingLove;
	}

	public String getFeelingSurprised() {
		return feelingSurprised;
	}

	public void setFeelingSurprised(String feelingSurprised) {
		this.feelingSurprised = feelingSurprised;
	}

	public String getFeelingScared() {
		return feelingScared;
	}

	public void setFeelingScared(String feelingScared) {
		this.feelingScared = feelingScared;
	}

	public String getFeelingAngry() {
		return feelingAngry;
	}

	public void setFeelingAngry(String feelingAngry) {
		this.feelingAngry = feelingAngry;
	}

	public String getFeelingSad() {
		return feelingSad;
	}

	public void setFeelingSad(String feelingSad) {
		this.feelingSad = feelingSad;
	}

	public String getFeelingAshamed() {
		return feelingAshamed;
	}

	public void setFeelingAshamed(String feelingAshamed) {
		this.feelingAshamed = feelingAshamed;
	}

	public String getFeelingGuilt() {
		return feelingGuilt;
	}

	public void setFeelingGuilt(String feelingGuilt) {
		this.feelingGuilt = feelingGuilt;
	}

	public String getFeelingDisgust() {
		return feelingDisgust;
	}

	public void setFeelingDisgust(String feelingDisgust) {
		this.feelingDisgust = feelingDisgust;
	}

	/**
	 * Free-text note kept apart from the individual feeling fields; none of them is derived from
	 * the others.
	 */
	public String getFeelingComment() {
		return feelingComment;
	}

	public void setFeelingComment(String feelingComment) {
		this.feelingComment = feelingComment;
	}

	/**
	 * Returns null until setSelfvalidate stores a value.
	 */
	public String getSelfvalidate() {
		return selfvalidate;
	}

	public void setSelfvalidate(String selfvalidate) {
		this.selfvalidate = selfvalidate;
	}

	/**
	 * Catch-all text entry with the same null default as the other Strings.
	 */
	public String getOtherComment() {
		return otherComment;
	}

	public void setOtherComment(String otherComment) {
		this.otherComment = otherComment;
	}

	/**
	 * Each skill has its own String field; nothing here counts or combines them, so a caller
	 * wanting a summary must read each getter.
	 */
	public String getSkillsWisemind() {
		return skillsWisemind;
	}

	public void setSkillsWisemind(String skillsWisemind) {
		this.skillsWisemind = skillsWisemind;
	}

	public String getSkillsObserve() {
		return skillsObserve;
	}

	public void setSkillsObserve(String skillsObserve) {
		this.skillsObserve = skillsObserve;
	}

	public String getSkillsDescribe() {
		return skillsDescribe;
	}

	public void setSkillsDescribe(String skillsDescribe) {
		this.skillsDescribe = skillsDescribe;
	}

	public String getSkillsParticipate() {
		return skillsParticipate;
	}

	public void setSkillsParticipate(String skillsParticipate) {
		this.skillsParticipate = skillsParticipate;
	}

	public String getSkillsNonjudgementally() {
		return skillsNonjudgementally;
	}

	public void setSkillsNonjudgementally(String skillsNonjudgementally) {
		this.skillsNonjudgementally = skillsNonjudgementally;
	}

	public String getSkillsOnemindfully() {
		return skillsOnemindfully;
	}

	public void setSkillsOnemindfully(String skillsOnemindfully) {
		this.skillsOnemindfully = skillsOnemindfully;
	}

	public String getSkillsEffectively() {
		return skillsEffectively;
	}

	public void setSkillsEffectively(String skillsEffectively) {
		this.skillsEffectively = skillsEffectively;
	}

	/**
	 * Long skill names are used exactly as the fields are named; the getter and setter names must
	 * match them if other code looks these accessors up by name.
	 */
	public String getSkillsObjectivenesseffectiveness() {
		return skillsObjectivenesseffectiveness;
	}

	public void setSkillsObjectivenesseffectiveness(
			String skillsObjectivenesseffectiveness) {
		this.skillsObjectivenesseffectiveness = skillsObjectivenesseffectiveness;
	}

	public String getSkillsRelationshipeffectiveness() {
		return skillsRelationshipeffectiveness;
	}

	public void setSkillsRelationshipeffectiveness(
			String skillsRelationshipeffectiveness) {
		this.skillsRelationshipeffectiveness = skillsRelationshipeffectiveness;
	}

	public String getSkillsSelfrespecteffectiveness() {
		return skillsSelfrespecteffectiveness;
	}

	public void setSkillsSelfrespecteffectiveness(
			String skillsSelfrespecteffectiveness) {
		this.skillsSelfrespecteffectiveness = skillsSelfrespecteffectiveness;
	}

	public String getSkillsReducevulnerability() {
		return skillsReducevulnerability;
	}

	public void setSkillsReducevulnerability(String skillsReducevulnerability) {
		this.skillsReducevulnerability = skillsReducevulnerability;
	}

	public String getSkillsBuildmastery() {
		return skillsBuildmastery;
	}

	public void setSkillsBuildmastery(String skillsBuildmastery) {
		this.skillsBuildmastery = skillsBuildmastery;
	}

	public String getSkillsPositiveexperiences() {
		return skillsPositiveexperiences;
	}

	public void setSkillsPositiveexperiences(String skillsPositiveexperiences) {
		this.skillsPositiveexperiences = skillsPositiveexperiences;
	}

	public String getSkillsBemindfulofcurrentemotion() {
		return skillsBemindfulofcurrentemotion;
	}

	public void setSkillsBemindfulofcurrentemotion(
			String skillsBemindfulofcurrentemotion) {
		this.skillsBemindfulofcurrentemotion = skillsBemindfulofcurrentemotion;
	}

	public String getSkillsOppositetoemotionaction() {
		return skillsOppositetoemotionaction;
	}

	public void setSkillsOppositetoemotionaction(
			String skillsOppositetoemotionaction) {
		this.skillsOppositetoemotionaction = skillsOppositetoemotionaction;
	}

	public String getSkillsDistract() {
		return skillsDistract;
	}

	public void setSkillsDistract(String skillsDistract) {
		this.skillsDistract = skillsDistract;
	}

	public String getSkillsSoothewithsenseimpressions() {
		return skillsSoothewithsenseimpressions;
	}

	public void setSkillsSoothewithsenseimpressions(
			String skillsSoothewithsenseimpressions) {
		this.skillsSoothewithsenseimpressions = skillsSoothewithsenseimpressions;
	}

	public String getSkillsImprovethemoment() {
		return skillsImprovethemoment;
	}

	public void setSkillsImprovethemoment(String skillsImprovethemoment) {
		this.skillsImprovethemoment = skillsImprovethemoment;
	}

	public String getSkillsProsandcons() {
		return skillsProsandcons;
	}

	public void setSkillsProsandcons(String skillsProsandcons) {
		this.skillsProsandcons = skillsProsandcons;
	}

	public String getSkillsAccept() {
		return skillsAccept;
	}

	public void setSkillsAccept(String skillsAccept) {
		this.skillsAccept = skillsAccept;
	}

	/**
	 * Like every other String getter, returns null until the matching setter has been called.
	 */
	public String getSkillsMindfulness() {
		return skillsMindfulness;
	}

	/**
	 * Stores the value as passed; a second call simply replaces the first, with no history kept.
	 */
	public void setSkillsMindfulness(String skillsMindfulness) {
		this.skillsMindfulness = skillsMindfulness;
	}

	
}
