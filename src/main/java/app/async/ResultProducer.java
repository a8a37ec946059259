/*
 * Lets a consumer register a callback that receives result fragments.
 */
package app.async;

public interface ResultProducer<T> {
    public interface ResultCallback<T> {
        void onResult(AbstractPoiSearchResultFragment<T> result);
    }

    void registerCallback(ResultCallback<T> callback);    
}
