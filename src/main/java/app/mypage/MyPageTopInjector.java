/*
 * Entry point that the my page top fragment base casts its generated component to.
 */
package app.mypage;

public interface MyPageTopInjector {
    void inject();
}
