/*
 * Declares the multipart upload endpoints as a Retrofit service interface. Retrofit fills each
 * {placeholder} in the path from the matching @Path argument. A single MultipartBody.Part or an
 * array of them becomes the request body. Every method returns an unexecuted Call whose response
 * body is read as EntireSchoolModel. Nothing is sent until the caller runs the Call with execute
 * or enqueue.
 */
package com.norlavan.stms.retroserver;

import com.norlavan.stms.models.EntireSchoolModel;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ApiService {


    /**
     * Single-file upload: userName and version fill the two path segments, and files is sent as
     * the only part of the multipart body.
     */
    @POST("filesupload/upload/{userName}/{version}")
    @Multipart
    public Call<EntireSchoolModel> videoUpload(@Path("userName") String userName,
                                               @Path("version") String version,
                                               @Part MultipartBody.Part files);


    @POST("classrooms/upload/{userName}/{classroom}/{version}")
    @Multipart
    public Call<EntireSchoolModel> singleCalssRoomUpload(@Path("userName") String userName,
                                                         @Path("classroom") String classroom,
                                                         @Path("version") String version,
                                                         @Part MultipartBody.Part files);


    /**
     * Each element of the files array becomes its own part in one request. Four path segments are
     * filled from userName, roomName, type and version.
     */
    @POST("multiupload/claassrooms/{userName}/{roomName}/{type}/{version}")
    @Multipart
    public Call<EntireSchoolModel> classRoomPhotosUpload(@Path("userName") String userName,
                                                      @Path("roomName") String roomName,
                                                      @Path("type") String type,
                                                      @Path("version") String version,
                                                      @Part MultipartBody.Part[] files);

    /**
     * Same array form as the classroom photo endpoint, but the path identifies only the user and
     * version.
     */
    @POST("campusmultiupload/campus/{userName}/{version}")
    @Multipart
    public Call<EntireSchoolModel> campusMultipleImages(@Path("userName") String userName,
                                                                   @Path("version") String version,
                                                                   @Part MultipartBody.Part[] files);

    /**
     * The {toilet} segment is filled from the parameter named roomName. Unlike the other
     * endpoints, this path has no version segment.
     */
    @POST("toilets/upload/{userName}/{toilet}")
    @Multipart
    public Call<EntireSchoolModel> singlToiletUpload(@Path("userName") String userName,
                                                         @Path("toilet") String roomName,

                                                         @Part MultipartBody.Part files);


    /**
     * Multi-image variant of the toilet upload; unlike the single-toilet endpoint, its path
     * includes a version segment.
     */
    @POST("toiletmultiupload/toilets/{userName}/{roomName}/{version}")
    @Multipart
    public Call<EntireSchoolModel> MultipleToiletsPhotosUpload(@Path("userName") String userName,
                                                      @Path("roomName") String roomName,
                                                      @Path("version") String version,
                                                      @Part MultipartBody.Part[] files);


}
