/*
 * Fills the mTreasureDataUseCase field of a VersionUpDialogFragment from a Provider of b1:
 * injectMembers takes one value per call and passes it to the static setter.
 */
package com.sysazo.view.introduction;

import d.j.a.b1;

import dagger.MembersInjector;

public final class VersionUpDialogFragment_MembersInjector implements MembersInjector<VersionUpDialogFragment> {
  private final javax.inject.Provider<b1> mTreasureDataUseCaseProvider;

  public VersionUpDialogFragment_MembersInjector(javax.inject.Provider<b1> mTreasureDataUseCaseProvider) {
    this.mTreasureDataUseCaseProvider = mTreasureDataUseCaseProvider;
  }

  public static MembersInjector<VersionUpDialogFragment> create(javax.inject.Provider<b1> mTreasureDataUseCaseProvider) {
    return new VersionUpDialogFragment_MembersInjector(mTreasureDataUseCaseProvider);
  }

  @Override
  public void injectMembers(VersionUpDialogFragment instance) {
    injectMTreasureDataUseCase(instance, mTreasureDataUseCaseProvider.get());
  }

  public static void injectMTreasureDataUseCase(
      VersionUpDialogFragment instance, b1 mTreasureDataUseCase) {
    // This is a direct field write with no null check, so the field must be visible in this
    // package, and any value given, null included, is stored.
    instance.mTreasureDataUseCase = mTreasureDataUseCase;
  }
}
