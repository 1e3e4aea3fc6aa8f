/*
 * Fixed list of apps offered for cross-promotion. Each entry holds a package name, an optional
 * second package name and a string resource id for the name shown to the user. The constructor
 * only stores the three values, and the constants are created once when the enum loads.
 */
package promo.lanvitec;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public enum CrossPromotionApp {
    /**
     * Entries are kept in declaration order, so moving one changes its ordinal() and its place in
     * the array that values() returns.
     */
    CALCU("com.candl.athena", null, R.string.cross_promotion_calcu),
    /**
     * This entry and the next are the only two whose alternatePackageName is not null.
     */
    FRACTION("com.zenrolio.calculator.freefraction", "com.zenrolio.calculator.fraction", R.string.cross_promotion_fraction),
    CALC_PLUS("com.zenrolio.calculator.freedecimal", "com.zenrolio.calculator.decimal", R.string.cross_promotion_calcplus),
    CURRENCY_CONVERTER("com.zenrolio.currencyconverter", null, R.string.cross_promotion_currency),
    MIRROR("mmapps.mirror.free", null, R.string.cross_promotion_mirror),
    PERIOD_CALENDAR("com.lbrc.PeriodCalendar", null, R.string.cross_promotion_period),
    FLASHLIGHT("com.zenrolio.flashlight", null, R.string.cross_promotion_flashlight),
    TIMER("com.zenrolio.timerplus", null, R.string.cross_promotion_timer),
    EGG_TIMER("dindonlabs.eggtimer", null, R.string.cross_promotion_egg_timer),
    STEAK_TIMER("dindonlabs.steaktimer", null, R.string.cross_promotion_steak_timer),
    MAGNIFIER("mmapps.mobile.magnifier", null, R.string.cross_promotion_magnifier),
    DISCOUNT("mmapps.mobile.discount.calculator", null, R.string.cross_promotion_discount),
    SOUND_RECORDER("com.zenrolio.recorder", null, R.string.cross_promotion_recorder),
    BARCODE("com.zenrolio.barcodeplus", null, R.string.cross_promotion_barcode),
    PDF_SCANNER("com.pdf.scanner.document.free.doc.scan.cam", null, R.string.cross_promotion_pdf_scanner),
    INTERVAL_TIMER("com.interval.timer.workout.tabata.hiit.free", null, R.string.cross_promotion_interval_timer),
    DIARY("com.daily.journal.diary.lock.mood.tracker.free", null, R.string.cross_promotion_diary),
    SUDOKU("com.sudoku.puzzles.free.killer.classic.fun", null, R.string.cross_promotion_sudoku),
    BLOCK_PUZZLE("com.block.puzzle.jewel.games.blast.free", null, R.string.cross_promotion_block_puzzle),
    AUDIO_EDITOR("com.audio.editor.music.edit.sound.ringtone.free", null, R.string.cross_promotion_audio_editor),
    AFFIRMATIONS("com.daily.affirmations.motivation.positive.quotes.free", null, R.string.cross_promotion_affirmations),
    WOOD_BLOCK_PUZZLE("com.wood.block.puzzle.cube.games.free", null, R.string.cross_promotion_wood_block_puzzle),
    GRATITUDE_JOURNAL("com.gratitude.journal.selfcare.mental.health.free", null, R.string.cross_promotion_gratitude_journal),
    AI_CALC("com.calculator.ai.scientific.photo.maths.solver.free", null, R.string.cross_promotion_ai_calc),
    WATER_SORT_PUZZLE("com.water.sort.puzzle.color.liquid.bottle", null, R.string.cross_promotion_water_sort_puzzle),
    AI_TRANSCRIBE("com.ai.transcribe.voice.to.text.free", null, R.string.cross_promotion_ai_transcribe),
    BABY_SLEEP_TRACKER("com.baby.sleep.tracker.feeding.diaper.free", null, R.string.cross_promotion_baby_sleep_tracker),
    /**
     * The semicolon ends the constant list; the fields and constructor follow it.
     */
    NIGHTY_AI("com.nighty.ai.story.generator.bedtime.stories",null,R.string.cross_promotion_nighty_ai);


    /**
     * Application id of the entry; each entry in the list has a different value.
     */
    public final String packageName;
    /**
     * Null for every entry except the two that set it, so code reading this field must handle
     * null.
     */
    public final String alternatePackageName;
    /**
     * String resource id from the generated R class; it is resolved to text against the current
     * configuration at run time.
     */
    public final int nameResId;

    /**
     * Enum constructors are implicitly private, so the constants above are the only instances.
     */
    CrossPromotionApp(String packageName, String alternatePackageName, int nameResId) {
        this.packageName = packageName;
        this.alternatePackageName = alternatePackageName;
        this.nameResId = nameResId;
    }
}
