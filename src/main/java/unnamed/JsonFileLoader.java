/*
 * Runnable that reads a whole file, parses it as one JSON object and passes it, with the router
 * and context, to ViewExtensions.onSurveyReceived. Lines are joined without separators, which JSON
 * accepts because line breaks between tokens are only whitespace. A read or parse error ends the
 * run silently, and nothing is delivered.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFileLoader implements Runnable {

    public final String filePath;
    public final DeepLinkRouter listener;
    public final Context context;

    public JsonFileLoader(String filePath, DeepLinkRouter listener, Context context) {
        this.filePath = filePath;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void run(){

        try {
            StringBuilder sb = new StringBuilder();
            File file = new File(filePath);
            BufferedReader br = new BufferedReader(new FileReader(file));

            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

            br.close();
            JSONObject surveyJson = new JSONObject(sb.toString().trim());
            if(TextUtils.isEmpty(surveyJson.toString()) ) {
                throw new FileNotFoundException();
            }

            // Called on whichever thread runs this Runnable.
            ViewExtensions.onSurveyReceived(surveyJson, listener, context);

        }catch (IOException | JSONException e){
            // Unreadable or malformed files are ignored.
        }
    }
}
