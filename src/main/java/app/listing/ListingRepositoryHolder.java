/*
 * Wraps a BuildingRepository and runs a free-word building-name search through it, limiting
 * results to tenant and building facility types kept in a shared static list.
 */
package app.listing;

import app.building.BuildingRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import java.util.List;

import search.FacilityType;

import search.SearchTargetType;

public final class ListingRepositoryHolder {

   public static final Companion Companion = new Companion();

   public final BuildingRepository repository;


   public ListingRepositoryHolder(BuildingRepository repository) {
      // A null repository throws at construction, so the search never has to check the field.
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }


   // Free-word search restricted to tenant and building facilities.
   public static Object search$default(
           ListingRepositoryHolder listingRepositoryHolder,
           String string,
           Integer nullable, Integer integer,
           Continuation continuation
   ) {
      // Passes FREE_WORD as the target and the tenant/building list as facility types, forwards
      // both Integer arguments as given, and hands over the continuation so the suspended
      // repository call can resume the caller.
      return BuildingRepository.DefaultImpls.fetchBuildingName(listingRepositoryHolder.repository,
              string, SearchTargetType.FREE_WORD,
              null, ListingRepositoryHolder.tenantAndBuildingTypes,
              null, null, null, nullable, integer, continuation, 4, null);
   }

   /**
    * Fixed two-element list shared by every search call.
    */
   public static final List<FacilityType> tenantAndBuildingTypes = CollectionsKt.listOf(new FacilityType[]{FacilityType.TENANT, FacilityType.BUILDING});
   public static final List<FacilityType> individualAndBuildingTypes = CollectionsKt.listOf(new FacilityType[]{FacilityType.INDIVIDUAL, FacilityType.BUILDING});

   public static final class Companion {
   }
}
