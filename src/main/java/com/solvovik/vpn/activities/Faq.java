/*
 * Joins the paired question and answer arrays into one text block for a single TextView, with a
 * back button that closes the screen.
 */
package com.solvovik.vpn.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sonicvpn.secureproxy.R;

/**
 * Questions and answers, from the faq_questions and faq_answers arrays.
 */
public class Faq extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.faq);
        String[] questions = getResources().getStringArray(R.array.faq_questions);
        String[] answers = getResources().getStringArray(R.array.faq_answers);
        StringBuilder text = new StringBuilder();
        // Pairs are matched by index, so both arrays must list their entries in the same order.
        // Each pair ends in a blank line, and trim removes the one after the last answer.
        for (int i = 0; i < questions.length; i++) {
            text.append(questions[i]).append('\n').append(answers[i]).append("\n\n");
        }
        ((TextView) findViewById(R.id.faq_text)).setText(text.toString().trim());
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
    }
}
