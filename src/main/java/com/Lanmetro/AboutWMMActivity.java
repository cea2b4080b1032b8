/*
 * Shows a fixed text about the magnetic model: a header line with the model name and validity
 * period, then the attribution. A button opens the model's web page.
 */
package com.Lanmetro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class AboutWMMActivity extends Activity {

	private String copyrightS = "";
	private String model = "World Magnetic Model - WMM2020\n";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_wmm);

		TextView textViewCopyright = findViewById(R.id.textViewCopyright_WMM);

		// The validity line is appended to the model name before both are shown as one text.
		model = model + "valid from 10/12/2019 through 31/12/2024\n\n";


		copyrightS = copyrightS + "The World Magnetic Model is a joint "
				+ "product of the United States' National Geospatial-Intelligence Agency (NGA) "
				+ "and the United "
				+ "Kingdom's Defence Geographic Centre (DGC). The WMM was developed jointly by the "
				+ "National Geophysical Data Center (NGDC, Boulder CO, USA) and the British Geological "
				+ "Survey (BGS, Edinburgh, Scotland).";

		// The header comes first, then the attribution, then two trailing newlines.
		textViewCopyright.setText(model + copyrightS + "\n\n");

		Button buttonWeb = findViewById(R.id.buttonWeb_WMM);
		// The click sends an ACTION_VIEW intent with the page address, so the system picks an app
		// such as a browser to open it.
		buttonWeb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("http://www.ngdc.noaa.gov/geomag/WMM/DoDWMM.shtml"));
				startActivity(intent);
			}
		});

	}
}
