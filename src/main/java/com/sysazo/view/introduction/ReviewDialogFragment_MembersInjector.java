package com.sysazo.view.introduction;

import d.j.a.b1;

import e.a;

public final class ReviewDialogFragment_MembersInjector implements a<ReviewDialogFragment> {
  private final h.a.a<b1> treasureDataUseCaseProvider;

  public ReviewDialogFragment_MembersInjector(h.a.a<b1> treasureDataUseCaseProvider) {
    this.treasureDataUseCaseProvider = treasureDataUseCaseProvider;
  }

  public static a<ReviewDialogFragment> create(h.a.a<b1> treasureDataUseCaseProvider) {
    return new ReviewDialogFragment_MembersInjector(treasureDataUseCaseProvider);
  }

  @Override
  public void injectMembers(ReviewDialogFragment instance) {
    // The provider's get() is called on each injection rather than once at construction, so each
    // fragment receives whatever the provider yields at that moment.
    injectTreasureDataUseCase(instance, treasureDataUseCaseProvider.get());
  }

  public static void injectTreasureDataUseCase(
      ReviewDialogFragment instance, b1 treasureDataUseCase) {
    instance.treasureDataUseCase = treasureDataUseCase;
  }
}
