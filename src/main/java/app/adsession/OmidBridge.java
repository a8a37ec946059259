/*
 * Finds the OMID SDK classes, enum constants and methods by reflection once, when the class is
 * initialized, and keeps them in static fields that other code passes to invokeSafely. If any
 * lookup fails, every field is cleared and isAvailable is false, so callers can test one flag
 * instead of each field. invokeSafely turns every call into a CacheResult: success with the cast
 * return value, or failure with an AdError carrying an ErrorCode. addObstruction and
 * createSessionConfig fill in fixed arguments for two SDK calls and go through invokeSafely, so
 * they also fail by result rather than by exception when OMID is missing.
 */
package app.adsession;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ads.model.AdError;
import ads.model.ErrorCode;

import common.CacheResult;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.List;

/**
 * Reflective access to the OMID SDK. Every call returns a result object
 * instead of throwing.
 */
public final class OmidBridge {

    /**
     * SDK classes; all are null when isAvailable is false and all are set when it is true.
     */
    @Nullable
    public static Class<?> omidClass;
    @Nullable
    public static Class<?> partnerClass;
    @Nullable
    public static Class<?> verificationScriptResourceClass;
    @Nullable
    public static Class<?> adSessionContextClass;
    @Nullable
    public static Class<?> adSessionConfigurationClass;
    @Nullable
    public static Class<?> adSessionClass;
    @Nullable
    public static Class<?> adEventsClass;
    @Nullable
    public static Class<?> mediaEventsClass;

    @Nullable
    public static Class<?> creativeTypeClass;
    @Nullable
    public static Class<?> impressionTypeClass;
    @Nullable
    public static Class<?> ownerClass;
    @Nullable
    public static Class<?> friendlyObstructionPurposeClass;
    @Nullable
    public static Class<?> playerStateClass;
    @Nullable
    public static Class<?> interactionTypeClass;

    /**
     * Enum constants matched by toString through findEnumConstant; SDK calls such as the session
     * configuration take them as arguments.
     */
    @Nullable
    public static Object nativeDisplayCreativeType;
    @Nullable
    public static Object videoCreativeType;

    @Nullable
    public static Object onePixelImpressionType;
    @Nullable
    public static Object viewableImpressionType;
    @Nullable
    public static Object otherImpressionType;

    @Nullable
    public static Object noneOwner;
    @Nullable
    public static Object nativeOwner;

    @Nullable
    public static Object videoControlsPurpose;
    @Nullable
    public static Object closeAdPurpose;
    @Nullable
    public static Object notVisiblePurpose;
    @Nullable
    public static Object otherPurpose;
    @Nullable
    public static Object collapsedPlayerState;
    @Nullable
    public static Object expandedPlayerState;
    @Nullable
    public static Object clickInteraction;

    /**
     * Method handles for invokeSafely; a null handle yields OMID_METHOD_MISSING instead of a
     * NullPointerException.
     */
    @Nullable
    public static Method getVersionMethod;
    @Nullable
    public static Method activateMethod;

    /**
     * These factory methods are static, so they are invoked with a null instance; their parameter
     * lists reuse the classes loaded above, which is why classes must be loaded first.
     */
    @Nullable
    public static Method createPartnerMethod;
    @Nullable
    public static Method createVerificationScriptResourceWithParametersMethod;
    @Nullable
    public static Method createVerificationScriptResourceWithoutParametersMethod;
    @Nullable
    public static Method createNativeAdSessionContextMethod;
    @Nullable
    public static Method createAdSessionConfigurationMethod;
    @Nullable
    public static Method createAdSessionMethod;
    @Nullable
    public static Method createAdEventsMethod;
    @Nullable
    public static Method createMediaEventsMethod;

    @Nullable
    public static Method registerAdViewMethod;
    @Nullable
    public static Method addFriendlyObstructionMethod;

    // AdSession
    @Nullable
    public static Method startMethod;
    @Nullable
    public static Method finishMethod;

    // AdEvents
    @Nullable
    public static Method loadedMethod;
    @Nullable
    public static Method impressionOccurredMethod;

    // MediaEvents
    @Nullable
    public static Method startMediaMethod;
    @Nullable
    public static Method firstQuartileMethod;
    @Nullable
    public static Method midpointMethod;
    @Nullable
    public static Method thirdQuartileMethod;
    @Nullable
    public static Method completeMethod;

    @Nullable
    public static Method pauseMethod;
    @Nullable
    public static Method resumeMethod;

    @Nullable
    public static Method bufferStartMethod;
    @Nullable
    public static Method bufferFinishMethod;
    @Nullable
    public static Method volumeChangeMethod;
    @Nullable
    public static Method playerStateChangeMethod;
    @Nullable
    public static Method adUserInteractionMethod;

    // True when all OMID classes and methods were found
    public static final boolean isAvailable;

    static {
        // Set in exactly one branch and copied to the final isAvailable after the try, since a
        // static final field may be assigned only once.
        boolean available;
        try {
            Class<?> c;

            // Classes load first because the enum lookups and getMethod parameter lists below
            // depend on them; the first missing class throws ClassNotFoundException and skips
            // every later lookup.
            c = Class.forName("com.iab.omid.library.linecorp1.Omid");
            omidClass = c;

            c = Class.forName("com.iab.omid.library.linecorp1.adsession.Partner");
            partnerClass = c;

            c = Class.forName("com.iab.omid.library.linecorp1.adsession.VerificationScriptResource");
            verificationScriptResourceClass = c;

            c = Class.forName("com.iab.omid.library.linecorp1.adsession.AdSessionContext");
            adSessionContextClass = c;

            c = Class.forName("com.iab.omid.library.linecorp1.adsession.AdSessionConfiguration");
            adSessionConfigurationClass = c;

            c = Class.forName("com.iab.omid.library.linecorp1.adsession.AdSession");
            adSessionClass = c;

            c = Class.forName("com.iab.omid.library.linecorp1.adsession.AdEvents");
            adEventsClass = c;

            c = Class.forName("com.iab.omid.library.linecorp1.adsession.media.MediaEvents");
            mediaEventsClass = c;

            c = Class.forName("com.iab.omid.library.linecorp1.adsession.CreativeType");
            creativeTypeClass = c;

            c = Class.forName("com.iab.omid.library.linecorp1.adsession.ImpressionType");
            impressionTypeClass = c;

            c = Class.forName("com.iab.omid.library.linecorp1.adsession.Owner");
            ownerClass = c;

            c = Class.forName("com.iab.omid.library.linecorp1.adsession.FriendlyObstructionPurpose");
            friendlyObstructionPurposeClass = c;

            c = Class.forName("com.iab.omid.library.linecorp1.adsession.media.PlayerState");
            playerStateClass = c;

            c = Class.forName("com.iab.omid.library.linecorp1.adsession.media.InteractionType");
            interactionTypeClass = c;

            // findEnumConstant throws OmidException when no constant of the class has exactly this
            // toString.
            nativeDisplayCreativeType = findEnumConstant(creativeTypeClass, "nativeDisplay");
            videoCreativeType = findEnumConstant(creativeTypeClass, "video");

            onePixelImpressionType = findEnumConstant(impressionTypeClass, "onePixel");
            viewableImpressionType = findEnumConstant(impressionTypeClass, "viewable");
            otherImpressionType = findEnumConstant(impressionTypeClass, "other");

            noneOwner = findEnumConstant(ownerClass, "none");
            nativeOwner = findEnumConstant(ownerClass, "native");

            videoControlsPurpose = findEnumConstant(friendlyObstructionPurposeClass, "VIDEO_CONTROLS");
            closeAdPurpose = findEnumConstant(friendlyObstructionPurposeClass, "CLOSE_AD");
            notVisiblePurpose = findEnumConstant(friendlyObstructionPurposeClass, "NOT_VISIBLE");
            otherPurpose = findEnumConstant(friendlyObstructionPurposeClass, "OTHER");

            collapsedPlayerState = findEnumConstant(playerStateClass, "collapsed");
            expandedPlayerState = findEnumConstant(playerStateClass, "expanded");

            clickInteraction = findEnumConstant(interactionTypeClass, "click");

            // getMethod finds only public methods and needs exact parameter types; a signature
            // mismatch throws NoSuchMethodException, which ends in the catch and makes OMID
            // unavailable.
            getVersionMethod = omidClass.getMethod("getVersion");
            activateMethod = omidClass.getMethod("activate", Context.class);

            createPartnerMethod = partnerClass.getMethod("createPartner", String.class, String.class);
            createVerificationScriptResourceWithParametersMethod = verificationScriptResourceClass.getMethod("createVerificationScriptResourceWithParameters", String.class, URL.class, String.class);
            createVerificationScriptResourceWithoutParametersMethod = verificationScriptResourceClass.getMethod("createVerificationScriptResourceWithoutParameters", URL.class);
            createNativeAdSessionContextMethod = adSessionContextClass.getMethod("createNativeAdSessionContext", partnerClass, String.class, List.class, String.class, String.class);
            // The owner class appears twice in this signature; createSessionConfig fills the
            // second slot from its mediaOwner argument.
            createAdSessionConfigurationMethod = adSessionConfigurationClass.getMethod("createAdSessionConfiguration", creativeTypeClass, impressionTypeClass, ownerClass, ownerClass, boolean.class);
            createAdSessionMethod = adSessionClass.getMethod("createAdSession", adSessionConfigurationClass, adSessionContextClass);
            createAdEventsMethod = adEventsClass.getMethod("createAdEvents", adSessionClass);
            createMediaEventsMethod = mediaEventsClass.getMethod("createMediaEvents", adSessionClass);

            registerAdViewMethod = adSessionClass.getMethod("registerAdView", View.class);
            addFriendlyObstructionMethod = adSessionClass.getMethod("addFriendlyObstruction", View.class, friendlyObstructionPurposeClass, String.class);

            startMethod = adSessionClass.getMethod("start");
            finishMethod = adSessionClass.getMethod("finish");

            loadedMethod = adEventsClass.getMethod("loaded");
            impressionOccurredMethod = adEventsClass.getMethod("impressionOccurred");

            // Distinct from startMethod: this is MediaEvents.start, taking two floats.
            startMediaMethod = mediaEventsClass.getMethod("start", float.class, float.class);
            firstQuartileMethod = mediaEventsClass.getMethod("firstQuartile");
            midpointMethod = mediaEventsClass.getMethod("midpoint");
            thirdQuartileMethod = mediaEventsClass.getMethod("thirdQuartile");
            completeMethod = mediaEventsClass.getMethod("complete");
            pauseMethod = mediaEventsClass.getMethod("pause");
            resumeMethod = mediaEventsClass.getMethod("resume");
            bufferStartMethod = mediaEventsClass.getMethod("bufferStart");
            bufferFinishMethod = mediaEventsClass.getMethod("bufferFinish");
            mediaEventsClass.getMethod("skipped");
            volumeChangeMethod = mediaEventsClass.getMethod("volumeChange", float.class);
            playerStateChangeMethod = mediaEventsClass.getMethod("playerStateChange", playerStateClass);
            adUserInteractionMethod = mediaEventsClass.getMethod("adUserInteraction", interactionTypeClass);

            // Reached only when every lookup above succeeded.
            available = true;
        } catch (Exception e) {
            // Clears every field, including those set before the failing lookup, so a partial load
            // leaves no handle usable while isAvailable is false.
            omidClass = null;
            partnerClass = null;
            verificationScriptResourceClass = null;
            adSessionContextClass = null;
            adSessionConfigurationClass = null;
            adSessionClass = null;
            adEventsClass = null;
            mediaEventsClass = null;

            creativeTypeClass = null;
            impressionTypeClass = null;
            ownerClass = null;
            friendlyObstructionPurposeClass = null;
            playerStateClass = null;
            interactionTypeClass = null;

            nativeDisplayCreativeType = null;
            videoCreativeType = null;

            onePixelImpressionType = null;
            viewableImpressionType = null;
            otherImpressionType = null;

            noneOwner = null;
            nativeOwner = null;

            videoControlsPurpose = null;
            closeAdPurpose = null;
            notVisiblePurpose = null;
            otherPurpose = null;

            collapsedPlayerState = null;
            expandedPlayerState = null;

            clickInteraction = null;

            getVersionMethod = null;
            activateMethod = null;

            createPartnerMethod = null;
            createVerificationScriptResourceWithParametersMethod = null;
            createVerificationScriptResourceWithoutParametersMethod = null;
            createNativeAdSessionContextMethod = null;
            createAdSessionConfigurationMethod = null;
            createAdSessionMethod = null;
            createAdEventsMethod = null;
            createMediaEventsMethod = null;

            registerAdViewMethod = null;
            addFriendlyObstructionMethod = null;

            startMethod = null;
            finishMethod = null;

            loadedMethod = null;
            impressionOccurredMethod = null;

            startMediaMethod = null;
            firstQuartileMethod = null;
            midpointMethod = null;
            thirdQuartileMethod = null;
            completeMethod = null;

            pauseMethod = null;
            resumeMethod = null;

            bufferStartMethod = null;
            bufferFinishMethod = null;
            volumeChangeMethod = null;
            playerStateChangeMethod = null;
            adUserInteractionMethod = null;

            available = false;
        }
        isAvailable = available;
    }

    /**
     * Invokes method on instance (null for static methods) with args and casts the return to type.
     * Checks run in order: a null method gives OMID_METHOD_MISSING, a null type gives
     * OMID_RESULT_TYPE_MISSING. Anything thrown by invoke or the cast, including SDK exceptions
     * wrapped by reflection, gives OMID_INVOCATION_FAILED with the exception passed to AdError.
     */
    @NonNull
    public static <T> CacheResult invokeSafely(@Nullable Method method, @Nullable Class<T> type, @Nullable Object instance, @Nullable Object... args) {
        if (method == null) {
            return CacheResult.failure(new AdError(ErrorCode.OMID_METHOD_MISSING, null, null, null));
        }

        if (type == null) {
            return CacheResult.failure(new AdError(ErrorCode.OMID_RESULT_TYPE_MISSING, null, null, null));
        }

        try {
            // For void methods invoke returns null, and Class.cast accepts null for any class, so
            // void.class works as the type; a non-null value of the wrong type throws
            // ClassCastException and becomes an invocation failure. Casting to Object[] passes
            // args as the argument array itself rather than as a single element.
            T value = type.cast(method.invoke(instance, (Object[]) args));
            return CacheResult.success(value);
        } catch (Exception e) {
            return CacheResult.failure(new AdError(ErrorCode.OMID_INVOCATION_FAILED, null, e, null));
        }
    }

    // Looks up an enum constant by its string form
    @NonNull
    public static Object findEnumConstant(@NonNull Class<?> enumClass, @NonNull String name) throws omid.OmidException {
        // Compares toString rather than name(), so the lookup strings above must match the SDK's
        // toString output exactly; with no match it throws OmidException carrying the looked-up
        // name.
        for (Object enumConstant : enumClass.getEnumConstants()) {
            if (enumConstant.toString().equals(name)) {
                return enumConstant;
            }
        }
        throw new omid.OmidException(name);
    }

    /**
     * Adds view as a friendly obstruction for reason on adSession, passing null for the third,
     * String, SDK argument; building the array explicitly keeps that trailing null as an element.
     */
    @NonNull
    public static CacheResult addObstruction(@NonNull Object adSession, @NonNull View view, @NonNull Object reason) {
        Object[] args = new Object[]{view, reason, null};
        return invokeSafely(addFriendlyObstructionMethod, void.class, adSession, args);
    }

    /**
     * Builds an AdSessionConfiguration from the four enum objects, always passing Boolean.FALSE
     * for the boolean parameter, which reflection unboxes. When OMID is missing, both the method
     * and adSessionConfigurationClass are null, and the result is OMID_METHOD_MISSING because the
     * method check runs first.
     */
    @NonNull
    public static CacheResult createSessionConfig(@NonNull Object creativeType, @NonNull Object impressionType, @NonNull Object owner, @NonNull Object mediaOwner) {
        Object[] args = new Object[]{creativeType, impressionType, owner, mediaOwner, Boolean.FALSE};
        return invokeSafely(createAdSessionConfigurationMethod, adSessionConfigurationClass, null, args);
    }
}
