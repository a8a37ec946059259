/*
 * Fills the treasureDataUseCase field of a ReviewDialogFragment from a Provider of b1: create
 * wraps the provider, and injectMembers takes one value from it per call and hands that value to
 * the static setter.
 */
package com.sysazo.view.introduction;

import d.j.a.b1;

import dagger.MembersInjector;

public final class ReviewDialogFragment_MembersInjector implements MembersInjector<ReviewDialogFragment> {
  private final javax.inject.Provider<b1> treasureDataUseCaseProvider;

  public ReviewDialogFragment_MembersInjector(javax.inject.Provider<b1> treasureDataUseCaseProvider) {
    this.treasureDataUseCaseProvider = treasureDataUseCaseProvider;
  }

  public static MembersInjector<ReviewDialogFragment> create(javax.inject.Provider<b1> treasureDataUseCaseProvider) {
    return new ReviewDialogFragment_MembersInjector(treasureDataUseCaseProvider);
  }

  @Override
  public void injectMembers(ReviewDialogFragment instance) {
    // Injecting the same fragment again fetches a new value from the provider and overwrites the
    // field.
    injectTreasureDataUseCase(instance, treasureDataUseCaseProvider.get());
  }

  public static void injectTreasureDataUseCase(
      ReviewDialogFragment instance, b1 treasureDataUseCase) {
    instance.treasureDataUseCase = treasureDataUseCase;
  }
}
