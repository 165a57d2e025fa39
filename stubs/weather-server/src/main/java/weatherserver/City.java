// Part of the stand-in weather server (see WeatherServer): one city of cities.csv with its
// position, time zone and the climate numbers the server's formulas start from.
package weatherserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads cities.csv from the class's own package on the classpath, skipping blank lines and lines
 * that start with #, and splits every other line on commas. The constructor reads the first
 * eighteen fields in a fixed column order, parsing them to numbers and a ZoneId. distanceKm is the
 * haversine formula with a 6371 km Earth radius.
 */
public final class City {
    final String key;
    final String name;
    final String adminId;
    final String admin;
    final String countryId;
    final String country;
    final double lat;
    final double lon;
    final ZoneId zone;
    final double meanC;
    final double seasonC;
    final double dayRangeC;
    final double humidity;
    final double wet;
    final double windKmh;
    final double windDeg;
    final double aqi;
    final double pollen;

    private City(String[] f) {
        key = f[0];
        name = f[1];
        adminId = f[2];
        admin = f[3];
        countryId = f[4];
        country = f[5];
        lat = Double.parseDouble(f[6]);
        lon = Double.parseDouble(f[7]);
        zone = ZoneId.of(f[8]);
        meanC = Double.parseDouble(f[9]);
        seasonC = Double.parseDouble(f[10]);
        dayRangeC = Double.parseDouble(f[11]);
        humidity = Double.parseDouble(f[12]);
        wet = Double.parseDouble(f[13]);
        windKmh = Double.parseDouble(f[14]);
        windDeg = Double.parseDouble(f[15]);
        aqi = Double.parseDouble(f[16]);
        pollen = Double.parseDouble(f[17]);
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return lat;
    }

    public double getLongitude() {
        return lon;
    }

    /** Great-circle distance from a position, in km. */
    double distanceKm(double toLat, double toLon) {
        double p1 = Math.toRadians(lat);
        double p2 = Math.toRadians(toLat);
        double dp = p2 - p1;
        double dl = Math.toRadians(toLon - lon);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static List<City> load() {
        List<City> cities = new ArrayList<>();
        try (InputStream in = City.class.getResourceAsStream("cities.csv");
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    cities.add(new City(line.split(",")));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return cities;
    }
}
