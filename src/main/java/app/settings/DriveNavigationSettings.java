/*
 * Holds the drive navigation values as public mutable fields on top of the Libra dynamic setting
 * base. The no-argument constructor keeps the declared defaults. The copy constructor hands the
 * other instance to the base class first, then copies each field of this class in turn. Nothing
 * here validates or ranges a value; whatever is assigned is kept.
 */
package app.settings;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;

/**
 * Dynamic setting of the drive navigation handler: one switch per guide phrase id, velocity tuning,
 * three navigation parameters, voice and the guidance flag. Every phrase and the voice start enabled.
 */
public final class DriveNavigationSettings extends AbsLibraDynamicSetting {
    /**
     * The phrase ids run 301 to 307, 310 to 313, 401 to 410 and 412 to 424, which makes 34
     * switches. An id outside that set has no switch in this class.
     */
    public boolean guidePhrase301Enabled = true;
    public boolean guidePhrase302Enabled = true;
    public boolean guidePhrase303Enabled = true;
    public boolean guidePhrase304Enabled = true;
    public boolean guidePhrase305Enabled = true;
    public boolean guidePhrase306Enabled = true;
    public boolean guidePhrase307Enabled = true;
    public boolean guidePhrase310Enabled = true;
    public boolean guidePhrase311Enabled = true;
    public boolean guidePhrase312Enabled = true;
    public boolean guidePhrase313Enabled = true;
    public boolean guidePhrase401Enabled = true;
    public boolean guidePhrase402Enabled = true;
    public boolean guidePhrase403Enabled = true;
    public boolean guidePhrase404Enabled = true;
    public boolean guidePhrase405Enabled = true;
    public boolean guidePhrase406Enabled = true;
    public boolean guidePhrase407Enabled = true;
    public boolean guidePhrase408Enabled = true;
    public boolean guidePhrase409Enabled = true;
    public boolean guidePhrase410Enabled = true;
    public boolean guidePhrase412Enabled = true;
    public boolean guidePhrase413Enabled = true;
    public boolean guidePhrase414Enabled = true;
    public boolean guidePhrase415Enabled = true;
    public boolean guidePhrase416Enabled = true;
    public boolean guidePhrase417Enabled = true;
    public boolean guidePhrase418Enabled = true;
    public boolean guidePhrase419Enabled = true;
    public boolean guidePhrase420Enabled = true;
    public boolean guidePhrase421Enabled = true;
    public boolean guidePhrase422Enabled = true;
    public boolean guidePhrase423Enabled = true;
    public boolean guidePhrase424Enabled = true;

    /**
     * Starts false, unlike the phrase switches and voiceEnabled.
     */
    public boolean velocityTuningGuidanceEnabled;

    /**
     * The three integer parameters start at 0 and are stored exactly as assigned, with no range
     * check in this class.
     */
    public int navigationParamPrimary;

    public int navigationParamSecondary;

    public int navigationParamTertiary;

    public boolean voiceEnabled = true;

    /**
     * Starts false.
     */
    public boolean guidanceFlag;

    /**
     * Leaves every field at its declared default: all phrase switches and voice on, the velocity
     * tuning and guidance flags off, and the three integer parameters 0.
     */
    public DriveNavigationSettings() {
    }

    /**
     * The base copy constructor runs before any field here is assigned. Every field of this class
     * is a primitive, so later changes to other do not reach the copy through these fields.
     */
    public DriveNavigationSettings(DriveNavigationSettings other) {
        super(other);
        guidePhrase301Enabled = other.guidePhrase301Enabled;
        guidePhrase302Enabled = other.guidePhrase302Enabled;
        guidePhrase303Enabled = other.guidePhrase303Enabled;
        guidePhrase304Enabled = other.guidePhrase304Enabled;
        guidePhrase305Enabled = other.guidePhrase305Enabled;
        guidePhrase306Enabled = other.guidePhrase306Enabled;
        guidePhrase307Enabled = other.guidePhrase307Enabled;
        guidePhrase310Enabled = other.guidePhrase310Enabled;
        guidePhrase311Enabled = other.guidePhrase311Enabled;
        guidePhrase312Enabled = other.guidePhrase312Enabled;
        guidePhrase313Enabled = other.guidePhrase313Enabled;
        guidePhrase401Enabled = other.guidePhrase401Enabled;
        guidePhrase402Enabled = other.guidePhrase402Enabled;
        guidePhrase403Enabled = other.guidePhrase403Enabled;
        guidePhrase404Enabled = other.guidePhrase404Enabled;
        guidePhrase405Enabled = other.guidePhrase405Enabled;
        guidePhrase406Enabled = other.guidePhrase406Enabled;
        guidePhrase407Enabled = other.guidePhrase407Enabled;
        guidePhrase408Enabled = other.guidePhrase408Enabled;
        guidePhrase409Enabled = other.guidePhrase409Enabled;
        guidePhrase410Enabled = other.guidePhrase410Enabled;
        guidePhrase412Enabled = other.guidePhrase412Enabled;
        guidePhrase413Enabled = other.guidePhrase413Enabled;
        guidePhrase414Enabled = other.guidePhrase414Enabled;
        guidePhrase415Enabled = other.guidePhrase415Enabled;
        guidePhrase416Enabled = other.guidePhrase416Enabled;
        guidePhrase417Enabled = other.guidePhrase417Enabled;
        guidePhrase418Enabled = other.guidePhrase418Enabled;
        guidePhrase419Enabled = other.guidePhrase419Enabled;
        guidePhrase420Enabled = other.guidePhrase420Enabled;
        guidePhrase421Enabled = other.guidePhrase421Enabled;
        guidePhrase422Enabled = other.guidePhrase422Enabled;
        guidePhrase423Enabled = other.guidePhrase423Enabled;
        guidePhrase424Enabled = other.guidePhrase424Enabled;
        // Each field declared above has one line in this block. A field added without a matching
        // line here keeps its default in every copy instead of the source's value.
        velocityTuningGuidanceEnabled = other.velocityTuningGuidanceEnabled;
        navigationParamPrimary = other.navigationParamPrimary;
        navigationParamSecondary = other.navigationParamSecondary;
        navigationParamTertiary = other.navigationParamTertiary;
        voiceEnabled = other.voiceEnabled;
        guidanceFlag = other.guidanceFlag;
    }
}
