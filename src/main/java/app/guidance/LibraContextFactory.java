/*
 * Builds a LibraContext for a navigation task: it prepares the task, creates the context with a
 * route search session in mode 2, fills the context's fields with component handlers by reflective
 * type matching, and then sets the route search and guidance language from the voice engine's
 * language. If registering components fails, the half-built context is destroyed and the error
 * rethrown; the TtsSettingsMapper is closed in both cases. registerComponent puts each component
 * into the first declared LibraContext field whose type accepts it.
 */
package app.guidance;

import android.content.Context;

import app.registry.ItemRegistry;
import app.route.search.RouteSearchManager;
import app.util.log.Logger;
import app.voice.SynthesisQueue;
import com.sysazo.components.navi.navigation.NavigationCore;
import com.sysazo.components.routesearch.guidance.NTGuideLanguage;
import com.sysazo.components.texttospeech.TtsLanguage;
import com.sysazo.libra.core.LibraContext;
import libra.LibraWrapperException;

import java.lang.reflect.Field;

public final class LibraContextFactory {

    public static final String TAG = Logger.buildTag(LibraContextFactory.class);

    /**
     * {@link LibraContext} のインスタンスを生成して返します。
     *
     * @param task コンテキストホルダー
     * @return {@link LibraContext} の新しいインスタンス
     * @throws LibraWrapperException 内部エラー
     */
    public static LibraContext createLibraContext(NavContext task) {
        task.reset();

        task.pause();

        task.getFilesPath();

        // Mode 2 is fixed here for every context this factory builds.
        RouteSearchSession session = new RouteSearchSession(2);

        Context context = task.getContext();
        LibraContext libraContext = new LibraContext(context, session);
        TtsSettingsMapper ttsMapper = null;

        try {
            // A null stop type is skipped by registerComponent rather than failing.
            registerComponent(libraContext, task.getStopType());

            registerComponent(libraContext, new RouteSearchManager(libraContext));
            registerComponent(libraContext, new SynthesisQueue(libraContext));
            registerComponent(libraContext, new LibraStateMachine(libraContext));

            ttsMapper = new TtsSettingsMapper(task);
            registerComponent(libraContext, ttsMapper.createNavigator());
            registerComponent(libraContext, ttsMapper.createPositioning());
            registerComponent(libraContext, ttsMapper.createSpeechGuidance());
            registerComponent(libraContext, ttsMapper.createRouteSearcher());
            registerComponent(libraContext, ttsMapper.createTts());

            // The registry is created once and shared; later contexts reuse the same instance.
            if (ItemRegistry.instance == null) {
                ItemRegistry.instance = new ItemRegistry();
            }
            ItemRegistry instance = ItemRegistry.instance;
            RegistrationToken token = new RegistrationToken(instance);
            registerComponent(libraContext, token);

            // The mapper is still open here; finally closes it only after the last register call
            // returns or throws.
            registerComponent(libraContext, ttsMapper.getSettingHolder());
            registerComponent(libraContext, ttsMapper.getRecommendHolder());
            registerComponent(libraContext, ttsMapper.createSearcher());
        } catch (LibraWrapperException e) {
            //失敗時はコンテキストを破棄
            libraContext.destroy();
            Logger.error(TAG, "createLibraContext(): Create component handlers error", e);
            // The same exception is rethrown, so callers see the original failure and never
            // receive the destroyed context.
            throw e;
        } finally {
            //成功・失敗にかかわらず解放
            if (ttsMapper != null) {
                ttsMapper.close();
            }
        }

        //判断语言类型
        AudioFocusController audioController = libraContext.getVoicePlaybackHandler();
        TtsLanguage ttsLanguage = audioController.engine.getLanguage();
        // Only the engine's language decides the guidance language below; ordinal 1 maps to EN_US,
        // and every other value or a null language keeps JA_JP.
        Language language = Language.JA_JP;
        if (ttsLanguage != null && ttsLanguage.ordinal() == 1) {
            language = Language.EN_US;
        }

        //リソース取得
        libraContext.requireResources();

        //案内言語を設定
        GuidanceRouteController routeSearchHandler = libraContext.getRouteSearchHandler();
        NTGuideLanguage route_language = NTGuideLanguage.JA_JP;
        // The same mapping is applied twice, once for route search and once for guidance; a
        // Language outside the two cases keeps JA_JP.
        switch (language) {
            case JA_JP:
                route_language = NTGuideLanguage.JA_JP;
                break;
            case EN_US:
                route_language = NTGuideLanguage.EN_US;
                break;
        }
        routeSearchHandler.searchService.setLanguage(route_language);

        NavigationController navigationHandler = libraContext.getNavigationHandler();
        NavigationCore navigation = navigationHandler.navigation;
        NTGuideLanguage guide_language = NTGuideLanguage.JA_JP;
        switch (language) {
            case JA_JP:
                guide_language = NTGuideLanguage.JA_JP;
                break;
            case EN_US:
                guide_language = NTGuideLanguage.EN_US;
                break;
        }
        // Guidance takes the language code string rather than the enum.
        navigation.guidance.setGuideLanguage(guide_language.getLanguageCode());

        return libraContext;
    }

    /**
     * 型が一致する最初の {@link LibraContext} のフィールドへコンポーネントを設定します。
     */
    public static void registerComponent(LibraContext libraContext, Object component) {
        if (component == null) {
            return;
        }

        try {
            // getDeclaredFields gives no guaranteed order, so when two fields accept the same
            // component, which one is set is not fixed; a component that matches no field is
            // dropped silently.
            for (Field field : LibraContext.class.getDeclaredFields()) {
                if (field.getType().isInstance(component)) {
                    // setAccessible lets private fields be written; any reflection error is
                    // wrapped in LibraWrapperException.
                    field.setAccessible(true);
                    field.set(libraContext, component);
                    // Returning here means at most one field is set per call.
                    return;
                }
            }
        } catch (Exception e) {
            throw new LibraWrapperException(e);
        }
    }
}
