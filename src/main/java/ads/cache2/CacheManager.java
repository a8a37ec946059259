/*
 * Builds cache tasks for ad campaigns and reports on the measurement SDK. A caller takes a
 * CacheRequest from newRequest and packs it into CacheParams. load then turns a CacheSession and
 * those params into a CacheTask. On the way, load tries to open a measurement session through the
 * OmidBridge reflection wrappers, resolves the rendition and player type, and snapshots per-asset
 * load requests from the shared RequestTracker. describeCache reads the SDK version and the
 * session manager state under the same lock that load uses.
 */
package ads.cache2;

import android.support.annotation.NonNull;

import android.support.v4.media.StringBuilderFactory;

import ad.controller.AdType;
import ad.controller.CreativeType;
import ad.controller.ProxyConfig;

import ad.data.AdCampaign;
import ad.data.AdTrack;

import ads.model.AdError;
import ads.model.ErrorCode;

import app.adsession.AdSessionManager;
import app.adsession.ImpressionRequest;
import app.adsession.OmidBridge;

import app.adtracking.MovieType;

import app.image.LoadRequest;
import app.image.RequestGroup;
import app.image.RequestTracker;
import app.image.ResourceHolder;

import kotlin.jvm.internal.Intrinsics;

import enums.IntEnums;

import options.DataSourceOptions;
import options.FeatureFlags;
import options.PlayerOptions;

import entry.CacheEntryInfo;

import timing.ClockSource;

import creative.CreativeMedia;
import creative.CreativeRecord;
import creative.CreativeUrl;

import results.CacheResult;

import datetime.DateTimeConverter;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class CacheManager
{
  @NonNull
  public final ProxyConfig config;
  @NonNull
  public final ResourceHolder storage;
  @NonNull
  public final ads.cache.CacheManager fileStore;
  @NonNull
  public final AdSessionManager cacheHandler;
  @NonNull
  public final RequestTracker sessionStore;
  @NonNull
  public final DateTimeConverter scheduler;
  @NonNull
  public final ClockSource timer;
  
  public CacheManager(@NonNull ProxyConfig paramProxyConfig, @NonNull ResourceHolder paramResourceHolder, @NonNull ads.cache.CacheManager paramCacheManager, @NonNull AdSessionManager paramAdSessionManager, @NonNull RequestTracker paramRequestTracker, @NonNull DateTimeConverter paramDateTimeConverter, @NonNull ClockSource paramClockSource)
  {
    this.config = paramProxyConfig;
    this.storage = paramResourceHolder;
    this.fileStore = paramCacheManager;
    this.cacheHandler = paramAdSessionManager;
    this.sessionStore = paramRequestTracker;
    this.scheduler = paramDateTimeConverter;
    this.timer = paramClockSource;
  }
  
  @NonNull
  public final CacheRequest newRequest(@NonNull String paramString, @NonNull AdType paramAdType, boolean paramBoolean)
  {
    // Each call gets a fresh random key, so two requests for the same URL and type never share a
    // cache key.
    String cacheKey = UUID.randomUUID().toString();
    String configId = this.config.id;
    return new CacheRequest(cacheKey, paramString, paramAdType, paramBoolean);
  }
  
  @NonNull
  public final CacheStatus describeCache()
  {
    // The version is fetched reflectively with a null receiver, so the method is invoked as a
    // static; if invokeSafely reports failure, the version stays null rather than throwing.
    Objects.requireNonNull(this.cacheHandler);
    Method method = OmidBridge.getVersionMethod;
    Class<String> stringClass = String.class;
    Object[] args = new Object[0];
    String version = null;
    CacheResult versionResult = OmidBridge.invokeSafely(method, stringClass, null, args);
    if (versionResult.isSuccess) {
      version = (String) versionResult.value;
    }
    AdSessionManager sessionManager = this.cacheHandler;
    int state;
    // state is read under sessionManager.lock, the same lock load uses before it checks that state
    // equals 2.
    synchronized (sessionManager.lock) {
      state = sessionManager.state;
    }
    return new CacheStatus(version, state);
  }
  
  @NonNull
  public final CacheResult load(@NonNull CacheSession paramCacheSession, @NonNull CacheParams paramCacheParams, boolean paramBoolean)
  {
    // The labelled blocks below act as gotos. Reaching "break created" skips the null assignment
    // and keeps the new ImpressionRequest, while every "break failed", and every path that falls
    // out of the nested ifs, ends with impression = null. A missing viewability record, missing
    // media, null feature flags or disabled flags skip the session without any reportError call.
    AdSessionManager sessionManager = this.cacheHandler;
    AdCampaign campaign = paramCacheSession.creative;
    Objects.requireNonNull(sessionManager);
    CreativeRecord record = campaign.viewability;
    ImpressionRequest impression;
    // Sets up the measurement session; every failure is reported and leaves it null
    created:
    {
      failed:
      {
        if (record != null) {
          CreativeMedia media = record.media;
          if (media != null) {
            FeatureFlags flags = sessionManager.featureFlags;
            if (flags != null && flags.enabled) {
              // The numeric first argument of reportError differs by case: 2 for an unavailable
              // bridge or an unsupported type, 1 for a malformed verification URL, and 3 for SDK
              // call failures.
              if (!OmidBridge.isAvailable) {
                sessionManager.reportError(2, media, new AdError(ErrorCode.OMID_UNAVAILABLE, null, null, null));
              } else {
                int state;
                synchronized (sessionManager.lock) {
                  state = sessionManager.state;
                }
                AdError error;
                if (state != 2) {
                  error = new AdError(ErrorCode.OMID_NOT_ACTIVATED, null, null, null);
                } else {
                  String script = sessionManager.scriptLoader.load(sessionManager.featureFlags.scriptUrl);
                  if (script == null) {
                    error = new AdError(ErrorCode.OMID_SCRIPT_MISSING, null, null, null);
                  } else {
                    Object partner = sessionManager.partner;
                    if (partner != null) {
                      ArrayList<Object> resources = new ArrayList<>();
                      // One verification resource is built per URL. The first malformed URL or
                      // failed resource call aborts the whole session, so a partial resource list
                      // is never used.
                      for (CreativeUrl creativeUrl : media.urls) {
                        URL url;
                        try {
                          String address = creativeUrl.url;
                          url = new URL(address);
                        } catch (MalformedURLException localMalformedURLException) {
                          sessionManager.reportError(1, media, new AdError(ErrorCode.OMID_VERIFICATION_URL_MALFORMED, null, localMalformedURLException, null));
                          break failed;
                        }
                        String vendorKey = creativeUrl.vendorKey;
                        CacheResult resource;
                        String parameters;
                        // The parameterised factory is used only when both vendorKey and
                        // parameters are non-null; a vendor key without parameters falls back to
                        // the URL-only form.
                        if (vendorKey != null && (parameters = creativeUrl.parameters) != null) {
                          resource = OmidBridge.invokeSafely(OmidBridge.createVerificationScriptResourceWithParametersMethod, OmidBridge.verificationScriptResourceClass, null, vendorKey, url, parameters);
                        } else {
                          resource = OmidBridge.invokeSafely(OmidBridge.createVerificationScriptResourceWithoutParametersMethod, OmidBridge.verificationScriptResourceClass, null, url);
                        }
                        if (!resource.isSuccess) {
                          sessionManager.reportError(3, media, (AdError) resource.error);
                          break failed;
                        }
                        resources.add(resource.value);
                      }
                      String contentUrl = media.contentUrl;
                      CacheResult sessionResult = OmidBridge.invokeSafely(OmidBridge.createNativeAdSessionContextMethod, OmidBridge.adSessionContextClass, null, partner, script, resources, contentUrl, null);
                      if (sessionResult.isSuccess) {
                        Object sessionContext = sessionResult.value;
                        // Impression kind ordinals map as 4 to viewable, 5 to non-viewable and 7
                        // to other; any other kind, such as 3, is reported and aborts the session.
                        int kind = IntEnums.ordinalOf(media.impressionKind);
                        Object impressionType;
                        if (kind != 4) {
                          if (kind != 5) {
                            if (kind != 7) {
                              sessionManager.reportError(2, media, new AdError(ErrorCode.OMID_UNSUPPORTED_IMPRESSION_TYPE, null, null, null));
                              break failed;
                            }
                            impressionType = OmidBridge.otherImpressionType;
                          } else {
                            impressionType = OmidBridge.nonViewableImpressionType;
                          }
                        } else {
                          impressionType = OmidBridge.viewableImpressionType;
                        }
                        // Creative type ordinal 1 gets the video creative type with native owner
                        // for both owner slots, ordinal 2 gets native display with native and none
                        // owners, and anything else is reported as unsupported.
                        int ordinal = campaign.adType.ordinal();
                        CacheResult stepResult;
                        if (ordinal != 1) {
                          if (ordinal != 2) {
                            sessionManager.reportError(2, media, new AdError(ErrorCode.OMID_UNSUPPORTED_CREATIVE_TYPE, null, null, null));
                            break failed;
                          }
                          stepResult = OmidBridge.createSessionConfig(OmidBridge.nativeDisplayCreativeType, impressionType, OmidBridge.nativeOwner, OmidBridge.noneOwner);
                        } else {
                          Object videoType = OmidBridge.videoCreativeType;
                          Object owner = OmidBridge.nativeOwner;
                          stepResult = OmidBridge.createSessionConfig(videoType, impressionType, owner, owner);
                        }
                        if (!stepResult.isSuccess) {
                          sessionManager.reportError(3, media, (AdError) stepResult.error);
                          break failed;
                        }
                        Object sessionConfig = stepResult.value;
                        // sessionResult is reused here, so if creating the ad session fails, the
                        // error reported after this block is that failure and not the earlier
                        // context result.
                        sessionResult = OmidBridge.invokeSafely(OmidBridge.createAdSessionMethod, OmidBridge.adSessionClass, null, sessionConfig, sessionContext);
                        if (sessionResult.isSuccess) {
                          Object adSession = sessionResult.value;
                          stepResult = OmidBridge.invokeSafely(OmidBridge.createAdEventsMethod, OmidBridge.adEventsClass, null, adSession);
                          if (stepResult.isSuccess) {
                            Object adEvents = stepResult.value;
                            Object mediaEvents;
                            // Media events are created only for MOVIE campaigns; for other types
                            // the ImpressionRequest receives null mediaEvents.
                            if (campaign.adType == CreativeType.MOVIE) {
                              stepResult = OmidBridge.invokeSafely(OmidBridge.createMediaEventsMethod, OmidBridge.mediaEventsClass, null, adSession);
                              if (!stepResult.isSuccess) {
                                sessionManager.reportError(3, media, (AdError) stepResult.error);
                                break failed;
                              }
                              mediaEvents = stepResult.value;
                            } else {
                              mediaEvents = null;
                            }
                            Intrinsics callbacks = sessionManager.callbacks;
                            impression = new ImpressionRequest(adSession, adEvents, mediaEvents, media, callbacks, sessionManager);
                            break created;
                          }
                          sessionManager.reportError(3, media, (AdError) stepResult.error);
                          break failed;
                        }
                      }
                      // Reached when either the session context or the ad session could not be
                      // created; sessionResult holds whichever of those calls ran last.
                      sessionManager.reportError(3, media, (AdError) sessionResult.error);
                      break failed;
                    }
                    error = new AdError(ErrorCode.OMID_PARTNER_MISSING, null, null, null);
                  }
                }
                // Shared report point for a state other than 2, a missing script and a missing
                // partner; each of those paths sets error before arriving here.
                sessionManager.reportError(3, media, error);
              }
            }
          }
        }
      }
      impression = null;
    }
    AdCampaign adCampaign = paramCacheSession.creative;
    // The rendition is looked up by the request's sourceUrl. No match fails the whole load even if
    // a measurement session was already built above.
    CacheEntryInfo cacheEntry = AdCampaign.findRenditionByName(adCampaign, paramCacheParams.request.sourceUrl);
    if (cacheEntry == null) {
      return CacheResult.failure(new AdError(ErrorCode.CACHE_ENTRY_NOT_FOUND, null, null, null));
    }
    // Ordinal 1 resolves to a movie player, PARTIAL_CACHE_PLAYER when the campaign status is 2 and
    // FULL_CACHE_PLAYER otherwise. Ordinal 2 resolves to NOT_MOVIE, and any other ordinal fails
    // with a message naming the type code.
    int ordinal = adCampaign.adType.ordinal();
    MovieType movieType;
    CacheResult typeResult;
    if (ordinal != 1) {
      if (ordinal != 2) {
        String message = StringBuilderFactory.create("CreativeType: ").append(adCampaign.adType.code).toString();
        typeResult = CacheResult.failure(new AdError(ErrorCode.UNSUPPORTED_CREATIVE_TYPE, message, null, null));
      } else {
        movieType = MovieType.NOT_MOVIE;
        typeResult = CacheResult.success(movieType);
      }
    } else {
      movieType = adCampaign.status == 2 ? MovieType.PARTIAL_CACHE_PLAYER : MovieType.FULL_CACHE_PLAYER;
      typeResult = CacheResult.success(movieType);
    }
    if (!typeResult.isSuccess) {
      return CacheResult.failure((AdError) typeResult.error);
    }
    RequestTracker tracker = this.sessionStore;
    List<AdTrack> assets = paramCacheSession.creative.allAssets;
    RequestGroup requestGroup;
    // Locks are taken tracker first, then store.lock, so the lookup of every asset is one
    // consistent snapshot. Assets that are equal as keys collapse into one map entry.
    synchronized (tracker) {
      ads.cache.CacheManager store = tracker.store;
      HashMap<AdTrack, LoadRequest> map;
      synchronized (store.lock) {
        map = new HashMap<>();
        for (AdTrack track : assets) {
          map.put(track, store.lookup(track));
        }
      }
      requestGroup = new RequestGroup(map);
      // The group is registered only through a WeakReference, so the tracker can see live groups
      // without keeping finished tasks reachable.
      tracker.groups.references.add(new WeakReference<>(requestGroup));
    }
    DataSourceOptions cacheOptions = paramCacheParams.cacheOptions;
    PlayerOptions playerOptions = paramCacheParams.playerOptions;
    CacheRequest request = paramCacheParams.request;
    MovieType resolvedType = (MovieType) typeResult.value;
    // The boolean argument of load reaches the task as partialCache, and the possibly null
    // impression goes with it unchanged.
    return CacheResult.success(new CacheTask(paramCacheSession, cacheOptions, playerOptions, cacheEntry, request, requestGroup, resolvedType, impression, paramBoolean));
  }
}
