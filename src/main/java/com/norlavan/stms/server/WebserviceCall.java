/*
 * Wraps every call the app makes to one SOAP web service whose replies carry JSON text. Each
 * public method sends the given HashMap of parameter names and values as properties of a ksoap2
 * request to one operation, parses the reply and returns an int code. Most results reach the
 * caller through public static fields, not return values. getSchoolDetails fills the school,
 * enrollment and facility-model fields, may replace the SOAP, REST and update URLs, and then
 * chains into getComponentStatus, which fills mComponetsStatus. The insert methods report only a
 * code plus successMessage, Error or HomeData.rErrorMsgFromServer. Request, envelope and transport
 * live in instance fields and results in static ones, so calls must run one at a time.
 */
package com.norlavan.stms.server;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.norlavan.stms.HomeData;
import com.norlavan.stms.models.ClassRooms;
import com.norlavan.stms.models.ComponentsModel;
import com.norlavan.stms.models.CompoundWall;
import com.norlavan.stms.models.DrinkingWater;
import com.norlavan.stms.models.KitchenShed;
import com.norlavan.stms.models.Toilets;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Every public method blocks on network I/O on whatever thread calls it. Android throws
 * NetworkOnMainThreadException on the main thread, and the catch-all blocks would turn that into
 * 102, so callers must run these methods off the UI thread. The codes are int literals returned
 * from each branch. In every method, 100 comes only from the path where the reply was accepted.
 */
public class WebserviceCall extends Thread implements ErrorCodes {

    public static final String TAG = "WebserviceCall";

    Context context;
    SharedPreferences sharedPreferences;
    ContentValues contentValues;

    /**
     * Set together with Error by loginValidation only, to the text of the first of Status, Error,
     * Message or Data it finds. No other method writes it, so after other calls it still holds
     * whatever loginValidation last stored.
     */
    public static String Resultstr;
    /**
     * Holds the msg string of the last reply that had a status key, in every method except
     * loginValidation. It is assigned before the status value is tested, so it changes on failure
     * replies as well as on success. It becomes an empty string when msg is absent, because
     * optString returns an empty string for a missing key.
     */
    public static String successMessage;
    /**
     * Text for the caller after a code other than 100, but only some paths write it. The 101
     * branches copy successMessage or a fixed not-found text into it, loginValidation's catches
     * store the exception message, and getSchoolDetails sets it on timeout. The 110 paths and the
     * 500 paths that come from ERROR write HomeData.rErrorMsgFromServer instead. Most catch blocks
     * leave Error unchanged, so it can still hold text from an earlier call.
     */
    public static String Error;
    /**
     * Filled by getSchoolDetails from appupdate_url, which is read inside Schoolnfo on status 1 or
     * from the top-level object on status 2. In any other case it keeps its previous value, which
     * is null until it is first set.
     */
    public static String APP_UPDATE_URL;


    /**
     * These eight school and enrollment strings are overwritten on every status-1 getSchoolDetails
     * reply through optString. A key missing from Schoolnfo therefore leaves an empty string, not
     * the earlier school's value. For example, a reply whose Schoolnfo has no girls key sets
     * GirlsEnrolled to an empty string.
     */
    public static String MandalName;
    public static String VillageName;
    public static String DistrictName;
    public static String SchoolName;
    public static String SchoolCode;
    public static String GirlsEnrolled;
    public static String BoysEnrolled;
    public static String TotalEnrollment;
    /**
     * Raw option text from Schoolnfo, stored exactly as sent without parsing. Like the other
     * conditional fields, it changes only when its key is present in the reply.
     */
    public static String otherroomsoptions;
    /**
     * Built by Gson from the ClassRooms object inside Schoolnfo. It stays null, or keeps the model
     * from an earlier reply in this process, when the reply has no ClassRooms key.
     */
    public static ClassRooms mClassRooms;
    /**
     * Read from the Driningwateroptions key of Schoolnfo, a key spelled differently from this
     * field, so a server rename would silently leave the field unchanged.
     */
    public static String drinkingWaterOptions;
    /**
     * Read from the roomsoptions key, not from a key matching the field name.
     */
    public static String classRoomsOptions;
    /**
     * Coordinates are kept as strings exactly as the reply sends them, and nothing here converts
     * them to numbers. Code that parses them has to cope with an empty value or a value that is
     * not a number.
     */
    public static String schLat;
    public static String schLng;
    /**
     * This and the next three models come from the Toilets, Drinkingwater, CompoundWall and
     * KitchenShed objects of Schoolnfo. Each one is replaced only when its key is present in the
     * reply.
     */
    public static Toilets mToilets;
    public static DrinkingWater mDrinkingWater;
    public static CompoundWall mCompoundWall;
    public static KitchenShed mkitchen;
    /**
     * Filled by getComponentStatus from the data object of a status-1 reply. A status-1 reply
     * without data keeps the previous model, which may still be null.
     */
    public static ComponentsModel mComponetsStatus;

    // The department's server; the system property stms.server.url points runs and tests at another one.
    static final String SERVER = System.getProperty("stms.server.url", "https://203.0.113.10");

    //DYNAMIC URL'S
    public static String DYNAMIC_SOAP_URL = SERVER + "/UDISEAPP/UDISEData?wsdl";
    /**
     * Both dynamic URLs are mutable statics shared by every instance. A status-1 getSchoolDetails
     * reply replaces DYNAMIC_SOAP_URL with url1 and this one with url2. insertDrinkingwater,
     * insertCompound and insertGeo send to DYNAMIC_SOAP_URL, so their endpoint depends on whether
     * that reply has arrived.
     */
    public static String DYNAMIC_REST_URL = SERVER + "/UDISEVID/rest/";

    //AppVersionCode
    public static int VersionNo;

    public static String serverResponse;
    public static int serverUploadcount;

    /**
     * SOAP_ACTION is this namespace with the operation name appended, and each SoapObject also
     * uses it as its namespace. The trailing slash is what separates the two parts, so dropping it
     * would change every action the server sees.
     */
    String namespace = "http://exp.com/";
    /**
     * Reads the system property again when each instance is created, falling back to SERVER, which
     * came from the same property when the class loaded. Both give the same base unless the
     * property changes in between. Most methods send to this URL rather than DYNAMIC_SOAP_URL, so
     * a url1 supplied by the server does not redirect them.
     */
    private String url = System.getProperty("stms.server.url", SERVER) + "/UDISEAPP/UDISEData?wsdl";
    /**
     * Envelope, transport, action and request are instance fields overwritten by each call, and
     * getSchoolDetails reuses them when it chains into getComponentStatus. Two calls on one
     * instance from different threads would overwrite each other's request mid-flight.
     */
    SoapSerializationEnvelope envelope;
    HttpTransportSE androidHttpTransport;
    String SOAP_ACTION;
    SoapObject request = null;
    SoapObject objMessages = null;

    /**
     * Only keeps the context. No network work happens until one of the methods below is called.
     */
    public WebserviceCall(Context context) {
        this.context = context;
    }


    /**
     * Calls the getSchoolDetails operation, as getSchoolDetails below does, but expects the reply
     * to be a JSON array and reads only its first element. A Status, Error, Message or Data key in
     * that element ends the call early and copies its text into both Resultstr and Error.
     * Otherwise the call returns 100 only when the first element holds Districts. This is the only
     * method that sets envelope.dotNet and the only one whose every catch fills Error from the
     * exception message.
     */
    public int loginValidation(HashMap<String, String> hashMap) {
        try {
            SOAP_ACTION = namespace + "getSchoolDetails";
            request = new SoapObject(namespace, "getSchoolDetails");

            // HashMap iteration order is unspecified, so properties go into the request in no
            // fixed order. The service has to match them by name, and a caller cannot rely on the
            // order in which the keys were put.
            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
            }

            // 110 is the ksoap2 version value for a SOAP 1.1 envelope, the same version every
            // method here builds.
            envelope = new SoapSerializationEnvelope(110);
            // With dotNet set to true, ksoap2 writes the parameters in the form .NET services
            // expect. Only this method sets it, so the other methods send their parameters in the
            // default encoding.
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            // The timeout is in milliseconds: 120000 gives this call two minutes, while most other
            // methods pass 12000, which is twelve seconds. When it runs out, the
            // SocketTimeoutException catch returns 104.
            androidHttpTransport = new HttpTransportSE(url, 120000);
            // With debug on, the transport keeps the raw request and response text so they can be
            // inspected after the call.
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            // The service returns its payload as a string inside the SOAP reply, and toString
            // yields that JSON text. A SOAP fault makes getResponse throw SoapFault, which ksoap2
            // derives from IOException, so it ends in the 103 catch. Text that is not a JSON array
            // fails on the next line and ends in 102.
            final String Response = envelope.getResponse().toString();

            JSONArray jsonArray = new JSONArray(Response);

            JSONObject jsonObject;
            if (jsonArray.length() != 0) {
                jsonObject = jsonArray.getJSONObject(0);

                // The four keys are tested in this order and the first match wins. For example, an
                // element holding both Error and Status puts the Status text into Error and
                // returns 101. Data is the only one of the four that returns 500 instead of 101.
                if (jsonObject.has("Status")) {
                    Resultstr = Error = jsonObject.getString("Status");
                    return 101;
                } else if (jsonObject.has("Error")) {
                    Resultstr = Error = jsonObject.getString("Error");
                    return 101;
                } else if (jsonObject.has("Message")) {
                    Resultstr = Error = jsonObject.getString("Message");
                    return 101;
                } else if (jsonObject.has("Data")) {
                    Resultstr = Error = jsonObject.getString("Data");
                    return 500;
                }

                if (jsonObject.has("Districts")) {
                    JSONArray districts = jsonObject.getJSONArray("Districts");
                    for (int i = 0; i < districts.length(); i++) {
                        districts.getJSONObject(i);
                    }
                }
            }
            // Reached only when the first element had none of the four keys, or the array was
            // empty. An empty array, or one whose first element lacks Districts, returns 101 with
            // a fixed message. A first element that has Districts falls through to the 100 at the
            // end.
            if (jsonArray.length() == 0 || !jsonArray.getJSONObject(0).has("Districts")) {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }


        } catch (SocketTimeoutException e) {
            Error = e.getMessage();
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            Error = e.getMessage();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            Error = e.getMessage();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            Error = e.getMessage();
            return 102;
        }
        // Only the Districts path reaches this return; every other path returns from inside the
        // try.
        return 100;
    }

    /**
     * Fetches the school profile. On a status-1 reply it chains into getComponentStatus with the
     * same UserName and version and returns that call's code, so 100 from here means both calls
     * succeeded. The reply object is checked in a fixed order: empty, then ERROR, then status,
     * then anything else. Along the way it fills the static school fields and facility models, and
     * the SOAP, REST and update URLs when the reply sends them. Run it before insertDrinkingwater,
     * insertCompound or insertGeo if those are to reach a url1 supplied by the server.
     */
    public int getSchoolDetails(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "getSchoolDetails");
            SOAP_ACTION = namespace + "getSchoolDetails";
            request = new SoapObject(namespace, "getSchoolDetails");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                // Each parameter is written to logcat at error level, using the key as the tag and
                // the value as the message.
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            // Uses 12000 ms here, a tenth of the 120000 that loginValidation and
            // getComponentStatus allow. A school-details reply that takes longer than twelve
            // seconds returns 104 with Error set to the not-responding text.
            androidHttpTransport = new HttpTransportSE(url, 12000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            final String Response = envelope.getResponse().toString();

            Log.e(TAG, "getSchoolDetails: "+Response );
            // Unlike loginValidation, this parses the reply as a JSON object. A reply that is an
            // array throws here and returns 102 from the outer catch.
            JSONObject jsnobject = new JSONObject(Response);
            // An empty object has length 0 and returns 110. Length cannot go below zero, so this
            // test is true only for an empty object.
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status")) {
                // msg is read before status is tested, so successMessage is updated even on
                // failure replies. It is the text copied into Error on the non-1 paths below.
                successMessage = jsnobject.optString("msg");
                // optString turns a numeric status into text, so both a numeric 1 and the string
                // "1" take this branch. Values such as "01" or true do not.
                if (jsnobject.optString("status").equalsIgnoreCase("1")) {

                    // getJSONObject throws when data is missing or is not an object. This line
                    // sits outside the inner try, so that case returns 102 from the outer catch
                    // with Error unchanged. Failures while reading Schoolnfo instead take the
                    // inner catch, which sets the not-found text.
                    JSONObject jsnobj=jsnobject.getJSONObject("data");
                    try
                    {
                        // Schoolnfo must be present as an object. If it is missing, getJSONObject
                        // throws before any school field is written, and the inner catch returns
                        // 102.
                        JSONObject Schoolnfo=jsnobj.getJSONObject("Schoolnfo");
                        MandalName=Schoolnfo.optString("MandalName");
                        VillageName=Schoolnfo.optString("VillageName");
                        DistrictName=Schoolnfo.optString("DistrictName");
                        SchoolName=Schoolnfo.optString("SchoolName");
                        SchoolCode=Schoolnfo.optString("SchoolCode");
                        GirlsEnrolled=Schoolnfo.optString("girls");
                        BoysEnrolled=Schoolnfo.optString("boys");
                        TotalEnrollment=Schoolnfo.optString("totalstudents");

                        // Each optional block below replaces its static only when the key exists.
                        // For example, a reply without Toilets keeps the Toilets model from an
                        // earlier call in this process. getJSONObject still throws if such a key
                        // holds something other than an object, and the inner catch turns that
                        // into 102.
                        if (Schoolnfo.has("ClassRooms")) {
                            // A new Gson is created for each block. Gson maps JSON keys to the
                            // model's fields by name and by default skips keys the model does not
                            // declare.
                            Gson gson = new Gson();
                            mClassRooms = gson.fromJson(Schoolnfo.getJSONObject("ClassRooms").toString(), ClassRooms.class);
                        }
                        if (Schoolnfo.has("Driningwateroptions")) {
                            drinkingWaterOptions=Schoolnfo.optString("Driningwateroptions");
                        }
                        if (Schoolnfo.has("roomsoptions")) {
                            classRoomsOptions=Schoolnfo.optString("roomsoptions");
                        }
                        if (Schoolnfo.has("latitude")) {
                            schLat=Schoolnfo.optString("latitude");
                        }
                        if (Schoolnfo.has("longitude")) {
                            schLng=Schoolnfo.optString("longitude");
                        }
                        if (Schoolnfo.has("otherroomsoptions")) {
                            otherroomsoptions=Schoolnfo.optString("otherroomsoptions");
                        }
                        if (Schoolnfo.has("Toilets")) {
                            Gson gson = new Gson();
                            mToilets = gson.fromJson(Schoolnfo.getJSONObject("Toilets").toString(), Toilets.class);
                        }
                        if (Schoolnfo.has("Drinkingwater")) {
                            Gson gson = new Gson();
                            mDrinkingWater = gson.fromJson(Schoolnfo.getJSONObject("Drinkingwater").toString(), DrinkingWater.class);
                        }
                        if (Schoolnfo.has("CompoundWall")) {
                            Gson gson = new Gson();
                            mCompoundWall = gson.fromJson(Schoolnfo.getJSONObject("CompoundWall").toString(), CompoundWall.class);
                        }

                        if (Schoolnfo.has("KitchenShed")) {
                            Gson gson = new Gson();
                            mkitchen = gson.fromJson(Schoolnfo.getJSONObject("KitchenShed").toString(), KitchenShed.class);
                        }

                        // url1 replaces DYNAMIC_SOAP_URL for every instance from now on. This
                        // changes where insertDrinkingwater, insertCompound and insertGeo send
                        // their requests.
                        if (Schoolnfo.has("url1")) {
                            DYNAMIC_SOAP_URL=Schoolnfo.optString("url1");
                        }

                        // url2 replaces DYNAMIC_REST_URL for every instance in the same way.
                        if (Schoolnfo.has("url2")) {
                            DYNAMIC_REST_URL=Schoolnfo.optString("url2");
                        }

                        // appupdate_url inside Schoolnfo sets APP_UPDATE_URL on the success path.
                        // The status-2 branch reads the same key from the top-level object
                        // instead.
                        if (Schoolnfo.has("appupdate_url")) {
                            APP_UPDATE_URL=Schoolnfo.optString("appupdate_url");
                        }

                        // school details loaded, now fetch the component status
                        HashMap<String, String> statusParams = new HashMap<>();
                        // Only UserName and version are passed on, so any other keys in hashMap go
                        // to the profile call alone. A key absent from hashMap is put here with a
                        // null value.
                        statusParams.put("UserName",hashMap.get("UserName"));
                        statusParams.put("version",hashMap.get("version"));
                        // Returns the component call's code unchanged, so a status-1 profile still
                        // yields 101, 104 and so on when the second call fails, while the school
                        // fields set above stay in place. Exceptions inside getComponentStatus are
                        // caught there, so they never reach the inner catch here.
                        return getComponentStatus(statusParams);
                    }
                    catch (Exception e)
                    {
                        // Covers any exception while reading Schoolnfo. Fields assigned before the
                        // failing key keep their new values, so a reply that breaks partway leaves
                        // the statics partly updated.
                        e.printStackTrace();
                        Error = "Data Not Found,Please try again!!";
                        return 102;
                    }
                } else if (jsnobject.optString("status").equalsIgnoreCase("2")) {
                    // Status 2 reads appupdate_url from the top-level object, not from Schoolnfo,
                    // and returns 500 with msg in Error. No school field is touched on this path.
                    if (jsnobject.has("appupdate_url")) {
                        APP_UPDATE_URL=jsnobject.optString("appupdate_url");
                    }
                    Error=successMessage;
                    return 500;
                }
                else
                {
                    // Any other status value, including an empty string, returns 101 with msg as
                    // the error text.
                    Error = successMessage;
                    return 101;
                }
            }
            else
            {
                // Reached with a non-empty object that has neither ERROR nor status, for example a
                // reply holding only data.
                Error = "Data Not Found,Please try again!!";
                return 101;
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            Error = "Server not responding";
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }

    /**
     * Fetches the component status with a 120000 ms timeout and, on status 1, maps data into
     * mComponetsStatus with Gson. getSchoolDetails calls it with just UserName and version, but
     * callers can also use it on its own. Status 2 returns 500 without setting Error, and none of
     * its catch blocks set Error either.
     */
    public int getComponentStatus(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "getComponentStatus");
            SOAP_ACTION = namespace + "getComponentStatus";
            request = new SoapObject(namespace, "getComponentStatus");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            androidHttpTransport = new HttpTransportSE(url, 120000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            final String Response = envelope.getResponse().toString();

            Log.e(TAG, "getComponentStatus: "+Response );
            // The reply must be a JSON object. Empty objects and ERROR replies follow the same 110
            // and 500 rules as getSchoolDetails.
            JSONObject jsnobject = new JSONObject(Response);
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status"))
            {
                successMessage = jsnobject.optString("msg");
                if (jsnobject.optString("status").equalsIgnoreCase("1")) {

                    // A status-1 reply without data still returns 100 and leaves mComponetsStatus
                    // as it was, possibly null. Callers reading the model after a 100 should check
                    // it for null.
                    if (jsnobject.has("data")) {
                        Gson gson = new Gson();
                        mComponetsStatus = gson.fromJson(jsnobject.getJSONObject("data").toString(), ComponentsModel.class);
                    }
                    return 100;
                }
                else if (jsnobject.optString("status").equalsIgnoreCase("2"))
                {
                    // Status 2 returns 500 with Error left unchanged; only successMessage carries
                    // the reply's msg.
                    return 500;
                }
                else
                {
                    Error = successMessage;
                    return 101;
                }
            }
            else
            {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }

    /**
     * Sends the given fields to the insertSchoolConfirmation operation and reduces the reply to a
     * code. It returns 100 for status 1; 101 for any other status or for an object with neither
     * ERROR nor status; 110 or 500 for empty or ERROR replies; and 104, 103, 105 or 102 for
     * failures. Beyond successMessage, Error and HomeData.rErrorMsgFromServer, it stores nothing.
     */
    public int insertSchoolConfirmation(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "insertSchoolConfirmation");
            SOAP_ACTION = namespace + "insertSchoolConfirmation";
            request = new SoapObject(namespace, "insertSchoolConfirmation");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            // Sends to the instance url with a 12000 ms timeout. A reply slower than twelve
            // seconds returns 104.
            androidHttpTransport = new HttpTransportSE(url, 12000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            // The reply must be a JSON object string. An array or plain text throws on the next
            // parse and returns 102.
            final String Response = envelope.getResponse().toString();

            Log.e(TAG, "insertSchoolConfirmation: "+Response );
            JSONObject jsnobject = new JSONObject(Response);
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status")) {
                successMessage = jsnobject.optString("msg");
                // Status 2 has no branch of its own here. It returns 101 with msg in Error, unlike
                // insertDrinkingwater, insertKitchen and insertGeo, which return 500 for it.
                if (jsnobject.optString("status").equalsIgnoreCase("1"))
                {
                    return 100;
                }
                else
                {
                    Error = successMessage;
                    return 101;
                }
            }
            else
            {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }

    /**
     * The method name differs from the operation it calls: it sends to insertClassRoomsNew. Reply
     * handling matches insertSchoolConfirmation, and the reply is logged under the
     * insertClassRomNew label.
     */
    public int insertClassRomNew(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "insertClassRoomsNew");

            SOAP_ACTION = namespace + "insertClassRoomsNew";
            request = new SoapObject(namespace, "insertClassRoomsNew");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            androidHttpTransport = new HttpTransportSE(url, 12000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            // For example, a reply of status 1 with msg saved returns 100 and sets successMessage
            // to saved. Status 0 with the same msg returns 101 and copies saved into Error.
            final String Response = envelope.getResponse().toString();

            Log.e(TAG, "insertClassRomNew: "+Response );
            JSONObject jsnobject = new JSONObject(Response);
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status")) {
                successMessage = jsnobject.optString("msg");
                if (jsnobject.optString("status").equalsIgnoreCase("1"))
                {
                    return 100;
                }
                else
                {
                    Error = successMessage;
                    return 101;
                }
            }
            else
            {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }

    /**
     * Sends to the insertClassRooms operation, which is distinct from insertClassRoomsNew above.
     * The method a caller chooses decides which server operation receives the fields, since both
     * accept the same kind of HashMap.
     */
    public int insertClassRooms(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "insertClassRooms");

            SOAP_ACTION = namespace + "insertClassRooms";
            request = new SoapObject(namespace, "insertClassRooms");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            androidHttpTransport = new HttpTransportSE(url, 12000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            final String Response = envelope.getResponse().toString();

            Log.e(TAG, "insertClassRooms: "+Response );
            // An empty object returns 110 with the not-found text in HomeData.rErrorMsgFromServer,
            // not in Error, so the caller has to read the field that matches the code.
            JSONObject jsnobject = new JSONObject(Response);
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status")) {
                successMessage = jsnobject.optString("msg");
                if (jsnobject.optString("status").equalsIgnoreCase("1"))
                {
                    return 100;
                }
                else
                {
                    Error = successMessage;
                    return 101;
                }
            }
            else
            {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }

    /**
     * Sends to insertToiletImagesNew with the instance url and a 12000 ms timeout. Status 2 is
     * treated like any other non-1 status and returns 101.
     */
    public int insertToiletImagesNew(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "insertToiletImagesNew");

            SOAP_ACTION = namespace + "insertToiletImagesNew";
            request = new SoapObject(namespace, "insertToiletImagesNew");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            androidHttpTransport = new HttpTransportSE(url, 12000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            final String Response = envelope.getResponse().toString();

            // The raw reply is logged before parsing, so even a reply that later fails to parse
            // appears in logcat.
            Log.e(TAG, "insertToiletImagesNew: "+Response );
            JSONObject jsnobject = new JSONObject(Response);
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status")) {
                successMessage = jsnobject.optString("msg");
                if (jsnobject.optString("status").equalsIgnoreCase("1"))
                {
                    return 100;
                }
                else
                {
                    Error = successMessage;
                    return 101;
                }
            }
            else
            {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }

    /**
     * Sends to insertToilets, separate from insertToiletImagesNew, with the same reply handling as
     * insertSchoolConfirmation.
     */
    public int insertToilets(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "insertToilets");

            SOAP_ACTION = namespace + "insertToilets";
            request = new SoapObject(namespace, "insertToilets");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            androidHttpTransport = new HttpTransportSE(url, 12000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            final String Response = envelope.getResponse().toString();

            Log.e(TAG, "insertToilets: "+Response );
            JSONObject jsnobject = new JSONObject(Response);
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                // For example, an ERROR of please update your device version, in lower case, still
                // matches and returns 500, while an ERROR of any other text returns 110.
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status")) {
                successMessage = jsnobject.optString("msg");
                if (jsnobject.optString("status").equalsIgnoreCase("1"))
                {
                    return 100;
                }
                else
                {
                    Error = successMessage;
                    return 101;
                }
            }
            else
            {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }

    /**
     * Differs from the plain inserts in two ways. It sends to DYNAMIC_SOAP_URL, so its endpoint
     * depends on whether a getSchoolDetails reply supplied url1, and it returns 500 for status 2.
     */
    public int insertDrinkingwater(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "insertDrinkingwater");

            SOAP_ACTION = namespace + "insertDrinkingwater";
            request = new SoapObject(namespace, "insertDrinkingwater");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            // The static URL is read at call time, so a url1 loaded by an earlier getSchoolDetails
            // is used from then on. Before that, the default built from SERVER applies.
            androidHttpTransport = new HttpTransportSE(DYNAMIC_SOAP_URL, 12000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            final String Response = envelope.getResponse().toString();

            JSONObject jsnobject = new JSONObject(Response);
            // Logged at debug level and only after parsing, so a reply that is not JSON throws
            // first and never reaches the log.
            Log.d("Response", "insertDrinkingwater: " + Response);
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status")) {
                successMessage = jsnobject.optString("msg");
                if (jsnobject.optString("status").equalsIgnoreCase("1"))
                {
                    return 100;
                }
                else if (jsnobject.optString("status").equalsIgnoreCase("2"))
                {
                    return 500;
                }
                else
                {
                    Error = successMessage;
                    return 101;
                }
            }
            else
            {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }

    /**
     * Sends to insertElectrification on the instance url. Status 2 falls into the 101 branch, as
     * it does in insertSchoolConfirmation.
     */
    public int insertElectrification(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "insertElectrification");

            SOAP_ACTION = namespace + "insertElectrification";
            request = new SoapObject(namespace, "insertElectrification");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            androidHttpTransport = new HttpTransportSE(url, 12000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            final String Response = envelope.getResponse().toString();

            Log.e(TAG, "insertElectrification: "+Response );
            // For example, a reply with only a msg key and no status returns 101 with the fixed
            // not-found text. msg is not read on that path, so successMessage keeps its previous
            // value.
            JSONObject jsnobject = new JSONObject(Response);
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status")) {
                successMessage = jsnobject.optString("msg");
                if (jsnobject.optString("status").equalsIgnoreCase("1"))
                {
                    return 100;
                }
                else
                {
                    Error = successMessage;
                    return 101;
                }
            }
            else
            {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }


    /**
     * Sends to insertFurnitureImagesNew. Unlike the methods above, it does not log the reply, so
     * only the parameters appear in logcat.
     */
    public int insertFurnitureImagesNew(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "insertFurnitureImagesNew");

            SOAP_ACTION = namespace + "insertFurnitureImagesNew";
            request = new SoapObject(namespace, "insertFurnitureImagesNew");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            androidHttpTransport = new HttpTransportSE(url, 12000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            final String Response = envelope.getResponse().toString();

            // Parsed directly after the call. A null SOAP response fails one line earlier, in
            // toString, and returns 102.
            JSONObject jsnobject = new JSONObject(Response);
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status")) {
                successMessage = jsnobject.optString("msg");
                if (jsnobject.optString("status").equalsIgnoreCase("1"))
                {
                    return 100;
                }
                else
                {
                    Error = successMessage;
                    return 101;
                }
            }
            else
            {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }

    /**
     * Sends to insertFurniture, separate from insertFurnitureImagesNew, and does not log the
     * reply. Otherwise it behaves like insertSchoolConfirmation.
     */
    public int insertFurniture(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "insertFurniture");

            SOAP_ACTION = namespace + "insertFurniture";
            request = new SoapObject(namespace, "insertFurniture");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            androidHttpTransport = new HttpTransportSE(url, 12000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            final String Response = envelope.getResponse().toString();

            JSONObject jsnobject = new JSONObject(Response);
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status")) {
                // For example, a reply with status "1" and no msg returns 100 and sets
                // successMessage to an empty string.
                successMessage = jsnobject.optString("msg");
                if (jsnobject.optString("status").equalsIgnoreCase("1"))
                {
                    return 100;
                }
                else
                {
                    Error = successMessage;
                    return 101;
                }
            }
            else
            {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }


    /**
     * Sends to insertRepairImagesNew on the instance url without logging the reply. Status 2
     * returns 101.
     */
    public int insertRepairImagesNew(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "insertRepairImagesNew");

            SOAP_ACTION = namespace + "insertRepairImagesNew";
            request = new SoapObject(namespace, "insertRepairImagesNew");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            androidHttpTransport = new HttpTransportSE(url, 12000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            final String Response = envelope.getResponse().toString();

            JSONObject jsnobject = new JSONObject(Response);
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status")) {
                successMessage = jsnobject.optString("msg");
                if (jsnobject.optString("status").equalsIgnoreCase("1"))
                {
                    return 100;
                }
                else
                {
                    Error = successMessage;
                    return 101;
                }
            }
            else
            {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }

    /**
     * Sends to insertRepair with the same handling as insertRepairImagesNew but to its own
     * operation.
     */
    public int insertRepair(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "insertRepair");

            SOAP_ACTION = namespace + "insertRepair";
            request = new SoapObject(namespace, "insertRepair");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            androidHttpTransport = new HttpTransportSE(url, 12000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            final String Response = envelope.getResponse().toString();

            JSONObject jsnobject = new JSONObject(Response);
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status")) {
                // successMessage is overwritten here even when status is not 1, so after a failed
                // call it no longer holds the text from the last successful insert.
                successMessage = jsnobject.optString("msg");
                if (jsnobject.optString("status").equalsIgnoreCase("1"))
                {
                    return 100;
                }
                else
                {
                    Error = successMessage;
                    return 101;
                }
            }
            else
            {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }

    /**
     * Sends to DYNAMIC_SOAP_URL like insertDrinkingwater, but has no status-2 branch, so status 2
     * returns 101 with msg in Error here.
     */
    public int insertCompound(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "insertCompound");

            SOAP_ACTION = namespace + "insertCompound";
            request = new SoapObject(namespace, "insertCompound");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            // Uses the server-supplied url1 once getSchoolDetails has loaded one, and the default
            // built from SERVER before then.
            androidHttpTransport = new HttpTransportSE(DYNAMIC_SOAP_URL, 12000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            final String Response = envelope.getResponse().toString();

            JSONObject jsnobject = new JSONObject(Response);
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status")) {
                successMessage = jsnobject.optString("msg");
                if (jsnobject.optString("status").equalsIgnoreCase("1"))
                {
                    return 100;
                }
                else
                {
                    Error = successMessage;
                    return 101;
                }
            }
            else
            {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }

    /**
     * Sends to the instance url, but it shares the status-2 branch of insertDrinkingwater and
     * insertGeo. For example, a reply of status 2 with msg x sets successMessage to x, returns 500
     * and leaves Error unchanged. insertPaint given the same reply returns 101 and sets Error to
     * x.
     */
    public int insertKitchen(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "insertKitchen");

            SOAP_ACTION = namespace + "insertKitchen";
            request = new SoapObject(namespace, "insertKitchen");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            androidHttpTransport = new HttpTransportSE(url, 12000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            final String Response = envelope.getResponse().toString();

            JSONObject jsnobject = new JSONObject(Response);
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status")) {
                successMessage = jsnobject.optString("msg");
                if (jsnobject.optString("status").equalsIgnoreCase("1"))
                {
                    return 100;
                }
                else if (jsnobject.optString("status").equalsIgnoreCase("2"))
                {
                    // Status 2 returns 500 without touching Error.
                    return 500;
                }
                else
                {
                    Error = successMessage;
                    return 101;
                }
            }
            else
            {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }

    /**
     * Sends to insertDining on the instance url. Status 2 falls into the 101 branch.
     */
    public int insertDining(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "insertDining");

            SOAP_ACTION = namespace + "insertDining";
            request = new SoapObject(namespace, "insertDining");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            androidHttpTransport = new HttpTransportSE(url, 12000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            final String Response = envelope.getResponse().toString();

            // The reply is not logged. A reply that is a JSON array throws on this parse and
            // returns 102.
            JSONObject jsnobject = new JSONObject(Response);
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status")) {
                successMessage = jsnobject.optString("msg");
                if (jsnobject.optString("status").equalsIgnoreCase("1"))
                {
                    return 100;
                }
                else
                {
                    Error = successMessage;
                    return 101;
                }
            }
            else
            {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }

    /**
     * Sends to insertBoards on the instance url with the plain reply handling, not the status-2
     * handling.
     */
    public int insertBoards(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "insertBoards");

            SOAP_ACTION = namespace + "insertBoards";
            request = new SoapObject(namespace, "insertBoards");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            androidHttpTransport = new HttpTransportSE(url, 12000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            final String Response = envelope.getResponse().toString();

            JSONObject jsnobject = new JSONObject(Response);
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                // An empty object and an ERROR other than the update prompt both return 110. Only
                // HomeData.rErrorMsgFromServer tells them apart.
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status")) {
                successMessage = jsnobject.optString("msg");
                if (jsnobject.optString("status").equalsIgnoreCase("1"))
                {
                    return 100;
                }
                else
                {
                    Error = successMessage;
                    return 101;
                }
            }
            else
            {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }

    /**
     * Sends to insertPaint. It is the same as insertBoards apart from the operation name.
     */
    public int insertPaint(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "insertPaint");

            SOAP_ACTION = namespace + "insertPaint";
            request = new SoapObject(namespace, "insertPaint");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            androidHttpTransport = new HttpTransportSE(url, 12000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            final String Response = envelope.getResponse().toString();

            JSONObject jsnobject = new JSONObject(Response);
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status")) {
                // msg is taken with optString, so a numeric msg is stored as its text form.
                successMessage = jsnobject.optString("msg");
                if (jsnobject.optString("status").equalsIgnoreCase("1"))
                {
                    return 100;
                }
                else
                {
                    Error = successMessage;
                    return 101;
                }
            }
            else
            {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }

    /**
     * Sends to insertDigital on the instance url with the plain reply handling.
     */
    public int insertDigital(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "insertDigital");

            SOAP_ACTION = namespace + "insertDigital";
            request = new SoapObject(namespace, "insertDigital");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            androidHttpTransport = new HttpTransportSE(url, 12000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            final String Response = envelope.getResponse().toString();

            JSONObject jsnobject = new JSONObject(Response);
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status")) {
                successMessage = jsnobject.optString("msg");
                if (jsnobject.optString("status").equalsIgnoreCase("1"))
                {
                    return 100;
                }
                else
                {
                    Error = successMessage;
                    return 101;
                }
            }
            else
            {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }

    /**
     * Sends to insertSchoolCampus on the instance url. Status 2 returns 101.
     */
    public int insertSchoolCampus(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "insertSchoolCampus");

            SOAP_ACTION = namespace + "insertSchoolCampus";
            request = new SoapObject(namespace, "insertSchoolCampus");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            androidHttpTransport = new HttpTransportSE(url, 12000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            final String Response = envelope.getResponse().toString();

            JSONObject jsnobject = new JSONObject(Response);
            // Parsed as an object. A reply of {} returns 110, while a reply of [] throws and
            // returns 102.
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status")) {
                successMessage = jsnobject.optString("msg");
                if (jsnobject.optString("status").equalsIgnoreCase("1"))
                {
                    return 100;
                }
                else
                {
                    Error = successMessage;
                    return 101;
                }
            }
            else
            {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }


        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }

    /**
     * Sends to DYNAMIC_SOAP_URL and returns 500 for status 2, the same combination as
     * insertDrinkingwater. Both the endpoint and the status-2 result therefore depend on
     * getSchoolDetails having run first if url1 is to apply.
     */
    public int insertGeo(HashMap<String, String> hashMap) {
        try {
            Log.e("Method Name", "insertGeo");

            SOAP_ACTION = namespace + "insertGeo";
            request = new SoapObject(namespace, "insertGeo");

            for (String s : hashMap.keySet()) {
                request.addProperty(s, hashMap.get(s));
                Log.e(s, hashMap.get(s));
            }

            envelope = new SoapSerializationEnvelope(110);
            envelope.setOutputSoapObject(request);

            // Read at call time from the shared static, so a url1 that getSchoolDetails stores on
            // any instance changes this endpoint for all instances.
            androidHttpTransport = new HttpTransportSE(DYNAMIC_SOAP_URL, 12000);
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            final String Response = envelope.getResponse().toString();

            JSONObject jsnobject = new JSONObject(Response);
            if (jsnobject.length()<=0)
            {
                HomeData.rErrorMsgFromServer = "Data not found,Please try again later!";
                return 110;
            }
            else if (jsnobject.has("ERROR")) {
                HomeData.rErrorMsgFromServer = jsnobject.optString("ERROR");
                if (HomeData.rErrorMsgFromServer.equalsIgnoreCase("Please Update Your Device Version"))
                {
                    return 500;
                }
                return 110;
            }
            else if (jsnobject.has("status")) {
                successMessage = jsnobject.optString("msg");
                if (jsnobject.optString("status").equalsIgnoreCase("1"))
                {
                    return 100;
                }
                else if (jsnobject.optString("status").equalsIgnoreCase("2"))
                {
                    // Status 2 returns 500 with Error unchanged. msg is still in successMessage.
                    return 500;
                }
                else
                {
                    Error = successMessage;
                    return 101;
                }



            }
            else
            {
                Error = "Data Not Found,Please try again!!";
                return 101;
            }

        } catch (SocketTimeoutException e) {
            // A timeout returns 104 without setting a message, unlike getSchoolDetails, which
            // fills Error on timeout.
            e.printStackTrace();
            return 104;
        } catch (IOException e) {
            e.printStackTrace();
            return 103;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 105;
        } catch (Exception e) {
            e.printStackTrace();
            return 102;
        }
    }



}
