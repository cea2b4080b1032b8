/*
 * Shows an about screen: a fixed header plus appended notice lines goes into one text view, and a
 * button opens a web page in another app.
 */
package com.Lanmetro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class AboutActivity extends Activity {
    private String copyrightS =
    		"WMM2020 v2019.12 - v2024.07\n©2014 Sample Author\nSample Town\n00º 00'N  000ºW";
    private String appName = "Variation\n";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        // Appending changes the field itself, so the text is built once per activity instance,
        // starting from the initializer value.
        copyrightS += "\n\n";
        copyrightS += "Free for non-commercial use\n";
        copyrightS += "\n";
        copyrightS += "Warranty disclaimer:\n";
        copyrightS += "Use at your own risk.\n";
        copyrightS += "Results have been checked,\n";
        copyrightS += "but however, the programs may contain errors.\n";

        ((TextView) findViewById(R.id.textViewCopyright)).setText(appName+copyrightS);
        findViewById(R.id.buttonWeb).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            	// ACTION_VIEW with a web URI lets the system pick the app that shows the page.
            	Intent i = new Intent(Intent.ACTION_VIEW);
            	i.setData(Uri.parse("https://algorithms.example/"));
            	startActivity(i);
            }
        });
    }
}
