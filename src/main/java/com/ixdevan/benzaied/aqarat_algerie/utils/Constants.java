/*
 * Gathers fixed settings read across the app: storage credentials, region, endpoint and bucket,
 * counts and sizes for loading and images, a starting map point with two zoom levels, two
 * coordinate arrays and a map from Arabic governorate names to Latin ones. All are literals except
 * SERVICE_ENDPOINT, which reads a system property once when the class loads.
 */
package com.ixdevan.benzaied.aqarat_algerie.utils;

import java.util.HashMap;
import java.util.Map;

public  class Constants {


    /**
     * These storage values are compiled into the app, and REGION matches the region segment inside
     * the default SERVICE_ENDPOINT host.
     */
    public static final String ACCESS_KEY="YOUR_ACCESS_KEY";
  public static final String SECRET_KEY="YOUR_SECRET_KEY";
  public static final String REGION="eu-west-2";
  // The system property "aqarat.s3.endpoint" points the app at another S3 server (runs and tests use a local one).
  public static final String SERVICE_ENDPOINT=System.getProperty("aqarat.s3.endpoint", "https://s3.eu-west-2.wasabisys.com");
  public static final String BUCKET_NAME="annoncealg";
  public static final int NUMBERTO_LOAD=15;
  public static final int NOMBRE_PHOTO=10;
  /**
   * Width and height keep a 4:3 ratio (640 / 480 = 1.333), so a 4:3 source resized to both is not
   * stretched.
   */
  public static final int IMAGE_WITH=640;
  public static final int IMAGE_HEIHGT=480;
  public static final int IMAGE_QUALITY=50;
  public static final double LAT_INITIAL=35.390064;
  public static final double LONG_INITIALE=9.505441;
  /**
   * ZOOM_ON_GOUVERNORAT is two steps above ZOOM_ON_TUNISIE, so the per-governorate view is closer
   * than the starting one.
   */
  public static final float ZOOM_ON_TUNISIE=5;
  public static final float ZOOM_ON_GOUVERNORAT=7;
  /**
   * LATE and LONGE each hold 48 values, so any index from 0 to 47 is valid in both. Adding or
   * removing an entry in one without the other breaks that equal length.
   */
  public static final double[] LATE = { 27.9763317, 36.155557, 33.7873538, 35.8725963, 35.5784266,
                          36.694184, 34.851484, 31.551557, 36.480322, 36.3728066, 22.826726,
                          35.4117209, 34.8959491, 35.3599696, 36.7001863, 36.7596531, 34.6621527,
                          36.796236, 36.1904969, 34.84194, 36.8777706, 35.194531, 36.902083,
                          36.460355, 36.319148, 36.266522, 36.003883, 35.1138116, 35.404528,
                          32.167465, 35.696845, 32.5523359, 26.494238, 36.0756838, 36.7253655, 36.767708,
                          27.7111755, 35.60184, 33.1172891, 35.428702, 36.275215, 36.611721,
                          36.445131, 36.1280652, 33.1945331, 35.303871, 32.488028, 35.739063};
  public static final double[] LONGE = { -0.4841573, 1.328013, 2.8193637, 7.0830052, 6.1083422,
                            4.986111, 5.6546304, -2.10363, 2.871071, 3.8350413, 5.149287,
                             8.0755254, -1.3501175, 1.3215754, 4.0054474, 3.0665133, 3.2141333, 5.7154769, 5.350173, 0.1133388, 6.86568, -0.631513, 7.740499, 7.425362, 6.4568642, 2.763445, 0.135696, 3.3077871, 0.132284, 4.978207, -0.644849, -1.2940648, 4.4265279, 4.4439179, 3.4296634, 8.315618, -8.1312156, 1.811628, 6.0618734, 7.14519, 7.953221, 2.398627, 6.255082, 1.8970584, -1.923501, -1.139284, 3.676836, 0.552384};

    /**
     * Double-brace initialisation builds an anonymous HashMap subclass. final fixes only the
     * reference, so the public map itself stays mutable. Lookups need the exact Arabic key,
     * including its leading word, and an unknown key returns null. The HashMap keeps none of the
     * 48 entries in insertion order.
     */
    public static final Map<String, String> GOUV_AR_FR = new HashMap<String, String>() {{
        put("ولاية أدرار","Adrar");
        put("ولاية الشلف","Ichlaf");
        put("ولاية الأغواط","Aghwat");
        put("ولاية أم البواقي","Ombaweki");
        put("ولاية باتنة","Batna");
        put("ولاية بجاية","Bjeya");
        put("ولاية بسكرة","Biskra");
        put("ولاية بشار","Bachar");
        put("ولاية البليدة","Blida");
        put("ولاية البويرة","Buira");
        put("ولاية تمنراست","Timrasit");
        put("ولاية تبسة","Tbisa");
        put("ولاية تلمسان","Tlimsen");
        put("ولاية تيارت","Tayarit");
        put("ولاية تيزي وزو","Tiziwizi");
        put("ولاية الجزائر","Alger");
        put("ولاية الجلفة","Galfa");
        put("ولاية جيجل","Gigel");
        put("ولاية سطيف","Stif");
        put("ولاية سعيدة","Saiida");
        put("ولاية سكيكدة","Skikda");
        put("ولاية سيدي بلعباس","Sidiabes");
        put("ولاية عنابة","Anaba");
        put("ولاية قالمة","Gelma");
        put("ولاية قسنطينة","Cdantine");
        put("ولاية المدية","Midya");
        put("ولاية مستغانم","Mostganim");
        put("ولاية المسيلة","Msila");
        put("ولاية معسكر","Moaskir");
        put("ولاية ورقلة","Wirgla");
        put("ولاية وهران","Oran");
        put("ولاية البيض","Bith");
        put("ولاية إليزي","Ilisy");
        put("ولاية برج بوعريريج","Borijbouarij");
        put("ولاية بومرداس","Boumardes");
        put("ولاية الطارف","Tarif");
        put("ولاية تندوف","Tandouf");
        put("ولاية تيسمسيلت","Tismilisit");
        put("ولاية الوادي","Wedi");
        put("ولاية خنشلة","Khinisla");
        put("ولاية سوق أهراس","SoukAhras");
        put("ولاية تيبازة","Tipeza");
        put("ولاية ميلة","Mila");
        put("ولاية عين الدفلى","Indelfi");
        put("ولاية النعامة","Naama");
        put("ولاية عين تموشنت","Toumouchint");
        put("ولاية غرداية","Ghradia");
        put("ولاية غليزان","Ghlizen");


    }};
}
