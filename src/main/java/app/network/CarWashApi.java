/*
 * Declares the server endpoints as Retrofit suspend functions seen from Java: each method takes a
 * Continuation for its result and returns Object, which is either the value or a marker meaning
 * the call suspended. ApiClient.createApi turns the interface into a working client whose requests
 * all carry the stored token. Results are wrapped in retrofit2.Response, so a non-2xx status
 * arrives as a response with an error body rather than as an exception, and bodies are decoded by
 * Gson.
 */
package app.network;

import app.carwash.model.ApiResponse;
import app.carwash.model.AppSetting;
import app.carwash.model.BookingRequest;
import app.carwash.model.CarOwner;
import app.carwash.model.CarWashDetail;
import app.carwash.model.MobileNumberRequest;
import app.carwash.model.ReserveRateRequest;
import app.carwash.model.ServiceSlotGroup;
import app.carwash.model.SupportTicket;
import app.carwash.model.TicketRequest;
import app.carwash.model.UserProfile;
import app.carwash.model.UserReservation;
import app.carwash.model.UserSession;
import app.carwash.model.VerificationRequest;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import java.util.ArrayList;
import java.util.List;

public interface CarWashApi {
    /**
     * The only endpoint whose body is a bare UserSession rather than an ApiResponse; it is the
     * same type the header interceptor decodes from the "user" preference.
     */
    @POST("User/code/verify")
    @Nullable
    Object verifyCode(@Body @NotNull VerificationRequest request, @NotNull Continuation<? super Response<UserSession>> continuation);


    /**
     * The int is substituted for {id}, so id 42 requests AdminRequestReserve/Cancel/42 relative to
     * the base URL.
     */
    @POST("AdminRequestReserve/Cancel/{id}")
    @Nullable
    Object cancelReserveRequest(@Path("id") int id, @NotNull Continuation<? super Response<ApiResponse<Object>>> continuation);


    @GET("GetCitizenAppSetting")
    @Nullable
    Object getAppSettings(@NotNull Continuation<? super Response<ApiResponse<AppSetting>>> continuation);


    @GET("User/supportmessages")
    @Nullable
    Object getSupportMessages(@NotNull Continuation<? super Response<ApiResponse<List<SupportTicket>>>> continuation);


    /**
     * Takes no body, so the request carries only the headers the interceptor adds.
     */
    @POST("User/SeenSupportMessage")
    @Nullable
    Object markSupportMessagesSeen(@NotNull Continuation<? super Response<ApiResponse<Object>>> continuation);


    @POST("SupportMessage/create")
    @Nullable
    Object sendSupportMessage(@Body @NotNull TicketRequest request, @NotNull Continuation<? super Response<ApiResponse<Object>>> continuation);


    @GET("User/info")
    @Nullable
    Object getUserInfo(@NotNull Continuation<? super Response<ApiResponse<UserProfile>>> continuation);


    @GET("User/Reserve")
    @Nullable
    Object getReserves(@NotNull Continuation<? super Response<ApiResponse<ArrayList<UserReservation>>>> continuation);


    /**
     * Path segments are sent exactly as written, case included, so they must match the server's
     * routes letter for letter.
     */
    @GET("Pakage/CarWashId/{id}")
    @Nullable
    Object getCarWashPackages(@Path("id") int id, @NotNull Continuation<? super Response<ApiResponse<ArrayList<ServiceSlotGroup>>>> continuation);


    @POST("AdminRequestReserve/AddRequestReserveRate")
    @Nullable
    Object addReserveRate(@Body @NotNull ReserveRateRequest request, @NotNull Continuation<? super Response<ApiResponse<Object>>> continuation);


    @GET("carWash/CarWashs")
    @Nullable
    Object getCarWashes(@NotNull Continuation<? super Response<ApiResponse<List<CarWashDetail>>>> continuation);

    @POST("AdminRequestReserve/AddRequestReserve")
    @Nullable
    Object addReserve(@Body @NotNull BookingRequest request, @NotNull Continuation<? super Response<ApiResponse<Object>>> continuation);

    @POST("User/signin")
    @Nullable
    Object signIn(@Body @NotNull MobileNumberRequest request, @NotNull Continuation<? super Response<ApiResponse<Object>>> continuation);

    /**
     * The only PUT; the whole CarOwner object is serialised by Gson as the JSON body.
     */
    @PUT("User")
    @Nullable
    Object updateUser(@Body @NotNull CarOwner request, @NotNull Continuation<? super Response<ApiResponse<Object>>> continuation);

}
