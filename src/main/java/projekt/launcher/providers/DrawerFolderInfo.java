package projekt.launcher.providers;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A folder of the app drawer: a title and the packages of the apps it holds. The drawer's folders
 * are kept as a JSON array under {@link #PREF_KEY}.
 */
public final class DrawerFolderInfo {
    public static final String PREF_KEY = "pref_drawer_folders";

    public String title;
    public List<String> packages;

    public DrawerFolderInfo(String title, List<String> packages) {
        this.title = title;
        this.packages = packages;
    }

    public boolean contains(String packageName) {
        return packages != null && packages.contains(packageName);
    }

    public static List<DrawerFolderInfo> loadAll(SharedPreferences prefs) {
        String json = prefs.getString(PREF_KEY, null);
        if (json == null) {
            return new ArrayList<>();
        }
        try {
            DrawerFolderInfo[] folders = new Gson().fromJson(json, DrawerFolderInfo[].class);
            return folders == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(folders));
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }
}
