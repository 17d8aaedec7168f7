/*
 * Fills the shared singleton lists from resource names, bundled assets or files on external
 * storage, and checks whether a file exists there. Each reader appends to the list owned by its
 * singleton and returns that same list, so callers clear the list first to avoid duplicates.
 */
package se.sytetra.affirmations.functions;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;

import se.sytetra.Dbt112.R;
import se.sytetra.affirmations.constants.AData;
import se.sytetra.affirmations.constants.ALogConstants;
import se.sytetra.affirmations.singletons.Affirmations;
import se.sytetra.affirmations.singletons.Backgrounds;

public class AFile {

    /**
     * A null array leaves the background list unchanged; otherwise the field names are appended in
     * array order.
     */
    public static ArrayList<String> getFileNames(Field[] files) {
        ArrayList<String> fileNames = Backgrounds.getInstance().list;
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                fileNames.add(files[i].getName());
            }
        }
        return fileNames;
    }

    public static ArrayList<String> readTextFile(Context context) {
        String line;
        ArrayList<String> list = Affirmations.getInstance().list;

        // On an IOException the stack trace is printed, and any lines already read stay in the
        // list.
        try {
            InputStream inputStream = context.getAssets().open(AData.FILENAME);

            InputStreamReader inputReader = new InputStreamReader(inputStream);
            BufferedReader buffReader = new BufferedReader(inputReader);

            // Each line of the asset becomes one affirmation; readLine strips the line
            // terminators.
            while ((line = buffReader.readLine()) != null) {
                list.add(line);
            }
            buffReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static ArrayList<String> readUserOwnAffFile(String filename, Context context) {
        String line;
        ArrayList<String> list = Affirmations.getInstance().list;

        // Builds the path from the external storage root, then the app_name string, then the
        // filename, joined with slashes.
        String root = Environment.getExternalStorageDirectory().toString();
        String app_name = context.getResources().getString(R.string.app_name);
        String path = root + "/" + app_name + "/" + filename;

        try {
            InputStream inputStream = new FileInputStream(path);
            InputStreamReader inputReader = new InputStreamReader(inputStream);
            BufferedReader buffReader = new BufferedReader(inputReader);

            while ((line = buffReader.readLine()) != null) {
                list.add(line);
            }
            buffReader.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static boolean fileExist(String filename, Context context) {
        String root = Environment.getExternalStorageDirectory().toString();
        String app_name = context.getResources().getString(R.string.app_name);
        String path = root + "/" + app_name + "/" + filename;

        Log.d(ALogConstants.Debug.toString(), path);

        File file = new File(path);

        // Shows a short toast only when the file is found; otherwise returns false without any
        // message.
        if (file.exists()) {
            Toast.makeText(context, "AFile exists in /mnt", Toast.LENGTH_SHORT).show();
            return true;
        } else
            return false;
    }
}
