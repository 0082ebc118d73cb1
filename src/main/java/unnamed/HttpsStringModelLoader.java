/*
 * Model loader that accepts string models beginning with the case-sensitive prefix "https:" and
 * builds load data keyed by the URL, with an HttpsUrlFetcher for it.
 */
package unnamed;

public final class HttpsStringModelLoader implements ModelLoader {
    @Override
    public final boolean handles(Object model) {
        return ((String) model).startsWith("https:");
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        String url = (String) model;
        return new ModelLoader.LoadData<>(new ModelKey(url), new HttpsUrlFetcher(url));
    }
}
