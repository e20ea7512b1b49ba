package com.ixdevan.benzaied.aqarat_algerie;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdevan.benzaied.aqarat_algerie.databinding.ActivityCalculPresBinding;

import java.util.Locale;

/**
 * Loan calculator. The amount borrowed is the total less the own funds; it is paid back in equal
 * monthly payments at the yearly rate over the months given, starting with the month and year
 * given. The screen shows the payment and the amortisation table, one row per month: due date,
 * payment, interest part, capital part and capital left.
 */
public class Calcul_Pres_Activity extends AppCompatActivity {

    ActivityCalculPresBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCalculPresBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbared);

        binding.calculer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculer();
            }
        });
    }

    private void calculer() {
        boolean valid = true;

        // Each field is checked so that every wrong one shows its error at once.
        Double somme = readNumber(binding.sommeglobale);
        if (somme == null || somme <= 0) {
            binding.sommeglobale.setError(getString(R.string.obligatoir));
            valid = false;
        }

        Double fonds = readNumber(binding.finoncepersonel);
        if (fonds == null || fonds < 0 || (somme != null && fonds >= somme)) {
            binding.finoncepersonel.setError(getString(R.string.obligatoir));
            valid = false;
        }

        Double taux = readNumber(binding.taux);
        if (taux == null || taux < 0) {
            binding.taux.setError(getString(R.string.obligatoir));
            valid = false;
        }

        Integer duree = readInteger(binding.dureemoi);
        if (duree == null || duree <= 0) {
            binding.dureemoi.setError(getString(R.string.obligatoir));
            valid = false;
        }

        Integer mois = readInteger(binding.moidedebut);
        if (mois == null || mois < 1 || mois > 12) {
            binding.moidedebut.setError(getString(R.string.obligatoir));
            valid = false;
        }

        Integer annee = readInteger(binding.datedebut);
        if (annee == null || annee <= 0) {
            binding.datedebut.setError(getString(R.string.obligatoir));
            valid = false;
        }

        if (!valid) {
            return;
        }

        double emprunt = somme - fonds;
        // Monthly rate from the yearly rate in percent.
        double tauxMensuel = taux / 100 / 12;
        double mensualite;
        if (tauxMensuel == 0) {
            mensualite = emprunt / duree;
        } else {
            mensualite = emprunt * tauxMensuel / (1 - Math.pow(1 + tauxMensuel, -duree));
        }

        binding.mens.setText(format(mensualite));
        binding.titretableau.setText(getString(R.string.le_tableau_damortissement) + " ("
                + getString(R.string.emprunte) + " " + format(emprunt) + ")");
        binding.titretableau.setVisibility(View.VISIBLE);
        binding.tableauammor.setVisibility(View.VISIBLE);

        binding.ammortiossment.removeAllViews();
        binding.ammortiossment.addView(ligne(true, getString(R.string.echeance),
                getString(R.string.MENSUALITE), getString(R.string.DONTINTERETS),
                getString(R.string.DONTCAPITAL), getString(R.string.CAPITALRESTANT)));

        double restant = emprunt;
        for (int i = 0; i < duree; i++) {
            double interets = restant * tauxMensuel;
            double capital = mensualite - interets;
            restant = restant - capital;

            // Due dates run month by month from the starting month and year.
            int moisEcheance = (mois - 1 + i) % 12 + 1;
            int anneeEcheance = annee + (mois - 1 + i) / 12;
            String echeance = String.format(Locale.US, "%02d/%d", moisEcheance, anneeEcheance);

            binding.ammortiossment.addView(ligne(false, echeance, format(mensualite),
                    format(interets), format(capital), format(Math.max(restant, 0))));
        }
    }

    /**
     * The field's number, with a comma accepted as the decimal point; null when it is empty or
     * not a number.
     */
    private Double readNumber(EditText field) {
        String text = field.getText().toString().trim().replace(',', '.');
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The field's whole number; null when it is empty or not a whole number.
     */
    private Integer readInteger(EditText field) {
        String text = field.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private String format(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private TableRow ligne(boolean entete, String... cellules) {
        TableRow row = new TableRow(this);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (String cellule : cellules) {
            TextView textView = new TextView(this);
            textView.setText(cellule);
            textView.setPadding(padding, padding / 2, padding, padding / 2);
            if (entete) {
                textView.setTypeface(null, Typeface.BOLD);
            }
            row.addView(textView);
        }
        return row;
    }
}
