/*
 * Parcelable description of which page to open, as one of two kinds: a static page identified by
 * an int code, or a dynamic page carrying a Page object. Each kind writes its single field to a
 * Parcel and has a CREATOR that reads the same field back, so it can be passed in a Bundle or
 * Intent. Equality and hashing depend only on that one field of each kind.
 */
package app.webpage;

import android.os.Parcel;
import android.os.Parcelable;

import app.navigation.page.Page;

import kotlin.jvm.internal.Intrinsics;

public interface PageType extends Parcelable
{
  /**
   * A fixed static page.
   */
  public final static class StaticPageType
  implements PageType
  {
    public final int staticPage;

    public StaticPageType(int staticPage)
    {
      this.staticPage = staticPage;
    }

    @Override
    public String toString()
    {
      return new StringBuilder()
        .append("Static(staticPage=")
        .append(
          staticPage
        )
        .append(")")
        .toString();
    }

    // < WriteToParcelable Elements >
    public static final
    Parcelable.Creator<StaticPageType> CREATOR =
    new Creator();

    public static final class Creator
    implements Parcelable.Creator<StaticPageType>
    {
      @Override
      public StaticPageType createFromParcel(
        final Parcel parcel)
      { return new StaticPageType(
          Integer.parseInt(
            parcel.readString()
        ));
      }

      @Override
      public StaticPageType[] newArray(final int size)
      { return new StaticPageType[size]; }
    }

    /**
     * 0 declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    @Override
    public boolean equals(
      final Object other)
    {
      // Identical objects are equal; otherwise only another StaticPageType with the same code is,
      // e.g. codes 3 and 3 match, while 3 and 4 do not.
      boolean isEqual = this == other;

      if(!isEqual)
      if(!(other instanceof StaticPageType))
        return false;
      else return
        staticPage == ((StaticPageType) other).staticPage;

      return true;
    }

    @Override
    public int hashCode() {
      // Integer.hashCode returns the int itself, so code 7 hashes to 7, which matches equals.
      return Integer.hashCode(staticPage); }

    @Override
    public void writeToParcel(
      final Parcel out,
      final int    flags)
    {
      // The page is parcelled as the text of its int code; createFromParcel parses it back, so the
      // value round-trips.
      out.writeString(
        String.valueOf(
          staticPage
        ));
    }
    // </ WriteToParcelable Elements >
  }

  /**
   * A dynamic web page described by its page type.
   */
  public final static class DynamicPageType
  implements PageType
  {
    public final Page webPageType;

    /**
     * Dynamic web page constructor.
     */
    public DynamicPageType(final Page webPageType)
    { this.webPageType = webPageType; }

    @Override
    public String toString() {
      return new StringBuilder()
        .append("Dynamic(webPageType=")
        .append(webPageType)
        .append(")")
        .toString();
    }

    // < WriteToParcelable Elements >
    public static final
    Parcelable.Creator<DynamicPageType> CREATOR =
    new Creator();

    public static final class Creator
    implements Parcelable.Creator<DynamicPageType>
    {
      @Override
      public DynamicPageType createFromParcel(
        final Parcel parcel)
      { return new DynamicPageType(
          (Page) parcel.readParcelable(
            DynamicPageType.class.getClassLoader()
        ));
      }

      @Override
      public DynamicPageType[] newArray(final int size)
      { return new DynamicPageType[size]; }
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public boolean equals(
      final Object other)
    {
      boolean isEqual = this == other;

      // Identity gives true, a different type gives false, and another DynamicPageType compares
      // pages null-safely via Intrinsics.areEqual.
      if(!isEqual)
      if(!(other instanceof DynamicPageType))
        return false;
      else if(!Intrinsics.areEqual
        (this.webPageType,
        ((DynamicPageType) other).webPageType))
        return false;

      return true;
    }

    @Override
    public int hashCode() {
      int result = 0;
      // With result starting at 0 this is 31*0 + h, so the hash is the page's own hash.
      result = 31*result + webPageType.hashCode();
      return result; }

    @Override
    public void writeToParcel(
      final Parcel out,
      final int    flags)
    {
      // The flags are passed on to the nested Page so it is parcelled under the same write rules.
      out.writeParcelable(
        this.webPageType,
        flags);
    }
    // </ WriteToParcelable Elements >
  }
}
