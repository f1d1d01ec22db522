// Stand-in for the maker's SDK (stark.common, not to be had): a collection of items kept on the
// device (the app's shared preferences, as JSON), so that it survives a restart.
package stark.common.basic.collect;

import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCollectManager<T> {
    private static final Gson GSON = new Gson();
    private final String mKey;
    private final Class<T> mClass;
    private final List<IListener<T>> mListeners = new ArrayList<>();

    /** key names the collection on the device; two collections with other keys stay apart. */
    protected BaseCollectManager(String key, Class<T> clazz) {
        mKey = key;
        mClass = clazz;
    }

    public boolean isCollect(T item) {
        return load().contains(GSON.toJson(item));
    }

    public void add(T item) {
        List<String> items = load();
        String json = GSON.toJson(item);
        if (items.contains(json)) return;
        items.add(json);
        save(items);
        for (IListener<T> listener : new ArrayList<>(mListeners)) listener.onAddCollect(item);
    }

    public void del(T item) {
        List<String> items = load();
        if (!items.remove(GSON.toJson(item))) return;
        save(items);
        for (IListener<T> listener : new ArrayList<>(mListeners)) listener.onDelCollect(item);
    }

    public List<T> getCollectList() {
        List<T> list = new ArrayList<>();
        for (String json : load()) list.add(GSON.fromJson(json, mClass));
        return list;
    }

    public void addListener(IListener<T> listener) {
        mListeners.add(listener);
    }

    public void removeListener(IListener<T> listener) {
        mListeners.remove(listener);
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("collect", 0);
    }

    private List<String> load() {
        return GSON.fromJson(prefs().getString(mKey, "[]"), new TypeToken<List<String>>() {}.getType());
    }

    private void save(List<String> items) {
        prefs().edit().putString(mKey, GSON.toJson(items)).apply();
    }

    public interface IListener<T> {
        void onAddCollect(T item);

        void onDelCollect(T item);
    }
}
