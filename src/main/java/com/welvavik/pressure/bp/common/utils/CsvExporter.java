/*
 * Turns lists of blood-pressure, blood-sugar, BMI and heart-rate records into CSV text, writes it
 * to a file under the app's internal files directory, and passes the file's Uri to
 * FileShare.shareFile. Each of the four export methods writes a header row, then one row per
 * record in list order. Each row has date and time from the record's change time and a category
 * label from HealthMetrics. The write-and-share steps run inside a try block whose exceptions are
 * only printed, so callers get no signal that an export failed.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.net.Uri;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.settings.SettingsPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

public class CsvExporter {

    /**
     * Subfolder of the internal files directory that all four exports share.
     */
    private static final String DIR_NAME = "BloodPressure";

    public static void exportBpCsv(Context context, List<BpRecordModel> records) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Date,Time,Systolic,Diastolic,Pulse,My Notes,Categories\n");

        // An empty list still produces a file, holding only the header line.
        for (int i = 0; i < records.size(); i++) {
            BpRecordModel model = records.get(i);
            String date = DateUtils.formatDate(model.getDataChangesTime());
            String time = DateUtils.formatDate(model.getDataChangesTime(), "HH:mm");
            // Date and time come from the same timestamp, with the time always in 24-hour HH:mm
            // form.
            stringBuilder.append(date).append(",").append(time).append(",");
            stringBuilder.append(model.getSystolic()).append(",")
                    .append(model.getDiastolic()).append(",").append(model.getPulse())
                    .append(",").append(escapeCsv(model.getUserTag())).append(",")
                    .append(HealthMetrics.bpTypeName(context, model.getSystolic(), model.getDiastolic())).append("\n");
        }

        try {
            String csvData = stringBuilder.toString();
            // The name holds only the formatted current date. A second export whose formatted date
            // matches reuses the name, and FileOutputStream overwrites the earlier file.
            String fileNameView = "My Blood Pressure (" + DateUtils.formatDate(System.currentTimeMillis()) + ").csv";
            String saveRootPath = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File dir = new File(saveRootPath + File.separator + DIR_NAME);
            // mkdirs also creates missing parents. Its result is not checked, so a failure shows
            // up as an exception from FileOutputStream below.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String path = dir.getAbsolutePath();
            File file = new File(path, fileNameView);
            OutputStream outputStream = new FileOutputStream(file);
            // getBytes() uses the platform default charset, which on Android is UTF-8.
            outputStream.write(csvData.getBytes());
            outputStream.close();
            // Sharing starts only after the stream is closed, so the shared file already holds the
            // full text.
            FileShare.shareFile(context, fileUri(context, file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds a file Uri straight from the path; the context argument is not used.
     */
    private static Uri fileUri(Context context, File file) {
        return Uri.fromFile(file);
    }

    // Quotes a free-text field so commas, quotes or line breaks in it don't shift the CSV columns.
    private static String escapeCsv(String value) {
        if (value == null) {
            return null;
        }
        // For example, the note a "b",c becomes "a ""b"",c": each quote is doubled and the whole
        // field is wrapped in quotes. Text with none of these characters is returned unchanged.
        if (value.contains(",") || value.contains("\"") || value.contains("\n") || value.contains("\r")) {
            return "\"" + value.replace("\"", "\"\"") + "\"";
        }
        return value;
    }


    public static void exportBsCsv(Context context, List<BsRecordModel> records) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Date,Time,Sugar,State,Categories\n");
        // Setting 0 writes the stored value as it is; any other setting divides it by 18, so a
        // stored 126 exports as 7.0.
        boolean mgDl = SettingsPrefs.getBloodSugarUnit(context) == 0;
        for (int i = 0; i < records.size(); i++) {
            // The State and Categories columns are computed from the stored value and state, not
            // from the converted number.
            BsRecordModel model = records.get(i);
            String date = DateUtils.formatDate(model.getDataChangesTime());
            String time = DateUtils.formatDate(model.getDataChangesTime(), "HH:mm");
            stringBuilder.append(date).append(",").append(time).append(",");
            // Locale.US keeps a decimal point, so the value stays in one column.
            stringBuilder.append(String.format(Locale.US, "%.1f", model.getBloodSugar() / (mgDl ? 1.0f : 18.0f))).append(",")
                    .append(HealthMetrics.fastingStateLabel(context, model.getState()))
                    .append(",").append(HealthMetrics.glucoseLevelLabel(context, model.getBloodSugar(), model.getState())).append("\n");
        }
        try {
            String csvData = stringBuilder.toString();
            String fileNameView = "My Blood Sugar (" + DateUtils.formatDate(System.currentTimeMillis()) + ").csv";
            String saveRootPath = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File dir = new File(saveRootPath + File.separator + DIR_NAME);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String path = dir.getAbsolutePath();
            File file = new File(path, fileNameView);
            OutputStream outputStream = new FileOutputStream(file);
            outputStream.write(csvData.getBytes());
            outputStream.close();
            FileShare.shareFile(context, fileUri(context, file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void exportBmiCsv(Context context, List<BmiRecordModel> records) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Date,Time,Weight,Height,BMI,My Notes,Categories\n");
        for (int i = 0; i < records.size(); i++) {
            BmiRecordModel model = records.get(i);
            String date = DateUtils.formatDate(model.getDataChangesTime());
            String time = DateUtils.formatDate(model.getDataChangesTime(), "HH:mm");
            stringBuilder.append(date).append(",").append(time).append(",");
            float height = model.getHeight();
            // The unit preferences are read again for each record. A nonzero height setting passes
            // the stored height through UnitConverter.cmToFeet.
            if (SettingsPrefs.getBodyHeightUnit(context) != 0) {
                height = UnitConverter.cmToFeet(height);
            }
            float weightValue = model.getWeight();
            // Weight follows the same rule with kgToLbs, while BMI is always written as stored.
            if (SettingsPrefs.getBodyWeightUnit(context) != 0) {
                weightValue = UnitConverter.kgToLbs(weightValue);
            }
            // Locale.US keeps a decimal point for weight, height and BMI.
            stringBuilder.append(String.format(Locale.US, "%.1f", weightValue)).append(",")
                    .append(String.format(Locale.US, "%.1f", height))
                    .append(",").append(String.format(Locale.US, "%.1f", model.getBmi())).append(",")
                    .append(escapeCsv(model.getUserTag())).append(",")
                    .append(HealthMetrics.bmiRangeName(context, model.getBmi())).append("\n");
        }
        // The write-and-share steps match the other three exports except for the file name, so a
        // change to the folder or writing must be made in all four.
        try {
            String csvData = stringBuilder.toString();
            // The BMI export has its own file name, separate from the blood-pressure export.
            String fileNameView = "My BMI (" + DateUtils.formatDate(System.currentTimeMillis()) + ").csv";
            String saveRootPath = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File dir = new File(saveRootPath + File.separator + DIR_NAME);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String path = dir.getAbsolutePath();
            File file = new File(path, fileNameView);
            OutputStream outputStream = new FileOutputStream(file);
            outputStream.write(csvData.getBytes());
            outputStream.close();
            FileShare.shareFile(context, fileUri(context, file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void exportHrCsv(Context context, List<HrRecordModel> records) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Date,Time,Heart Rate,My Notes,Result\n");
        for (int i = 0; i < records.size(); i++) {
            HrRecordModel model = records.get(i);
            String date = DateUtils.formatDate(model.getDataChangesTime());
            String time = DateUtils.formatDate(model.getDataChangesTime(), "HH:mm");
            // Heart-rate rows have no unit conversion; the bpm value is appended as the model
            // returns it.
            stringBuilder.append(date).append(",").append(time).append(",").append(model.getBpm()).append(",")
                    .append(escapeCsv(model.getUserTag())).append(",").append(HealthMetrics.heartRateName(context, model.getBpm())).append("\n");
        }
        try {
            String csvData = stringBuilder.toString();
            String fileNameView = "My Heart Rate (" + DateUtils.formatDate(System.currentTimeMillis()) + ").csv";
            String saveRootPath = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File dir = new File(saveRootPath + File.separator + DIR_NAME);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String path = dir.getAbsolutePath();
            File file = new File(path, fileNameView);
            OutputStream outputStream = new FileOutputStream(file);
            outputStream.write(csvData.getBytes());
            outputStream.close();

            FileShare.shareFile(context, fileUri(context, file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
