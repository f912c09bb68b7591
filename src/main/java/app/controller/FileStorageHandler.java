/*
 * Executes file commands inside a cache directory. handleFileCommand wraps the JSON in an o9
 * request and a p9 responder, requires filePath and fileName, and resolves the directory under
 * cacheName. It runs the path check, then dispatches on the operation name to the b5 store. Most
 * operations reply at once, while saveFile replies later through FileOperationCallback. Any
 * exception, including a missing parameter, becomes an error reply carrying its message.
 */
package app.controller;

import com.ironsource.b5;
import com.ironsource.db;
import com.ironsource.n9;
import com.ironsource.o7;
import com.ironsource.o9;
import com.ironsource.p9;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

import org.json.JSONObject;

public final class FileStorageHandler {

    /**
     * Root directory name; every command path is resolved under it and checked against it.
     */
    public final String cacheName;
    public final b5 fileStore;

    public FileStorageHandler(String cacheName, b5 fileStore) {
        this.cacheName = cacheName;
        this.fileStore = fileStore;
    }

    public final void handleFileCommand(JSONObject commandData, n9 commandListener) {
        o9 request = new o9(commandData);
        p9 responder = new p9(commandListener);

        try {
            String operation = request.b();
            JSONObject params = request.c();
            String baseDir = cacheName;

            // Both keys must be present. A missing one throws before any store call, and the catch
            // below sends "Missing params for file" back as errMsg.
            if (!params.has("filePath") || !params.has("fileName")) {
                throw new Exception("Missing params for file");
            }

            String path = params.getString("filePath");
            String name = params.getString("fileName");
            String fullPath = IronSourceStorageUtils.buildAbsolutePathToDirInCache(baseDir, path);

            o7 fileDesc = new o7(fullPath, name);
            // Runs before the switch, so if this check throws, no operation runs and the exception
            // becomes an error reply.
            IronSourceStorageUtils.ensurePathSafety(fileDesc, cacheName);

            // An operation name that matches no case falls out of the switch, and no reply is
            // sent.
            switch (operation) {
                case "saveFile":
                    String fileUrl = params.optString("fileUrl");
                    // optInt yields 0 when a timeout key is absent, and that 0 is passed straight
                    // to the store.
                    int connectTimeout = params.optInt("connectionTimeout");
                    int readTimeout = params.optInt("readTimeout");
                    // The reply is deferred: the store answers through this callback, so this case
                    // returns without responding.
                    db callback = new FileOperationCallback(this, responder, request);
                    fileStore.a(fileDesc, fileUrl, connectTimeout, readTimeout, callback);
                    break;

                case "deleteFile":
                    fileStore.a(fileDesc);
                    responder.b(request, buildResultResponse(request, fileDesc.a()));
                    break;

                case "deleteFolder":
                    fileStore.b(fileDesc);
                    responder.b(request, buildResultResponse(request, fileDesc.a()));
                    break;

                case "getFiles":
                    JSONObject result = fileStore.c(fileDesc);
                    responder.b(request, buildResultResponse(request, result));
                    break;

                case "getTotalSizeOfFiles":
                    long size = fileStore.d(fileDesc);
                    JSONObject sizeResult;
                    try {
                        // The size is a long, not a JSONObject, so it is put directly instead of
                        // through buildResultResponse; a failed put sends an empty object.
                        sizeResult = request.e().put("result", size);
                    } catch (Exception e) {
                        e.printStackTrace();
                        sizeResult = new JSONObject();
                    }
                    responder.b(request, sizeResult);
                    break;

                case "updateAttributesOfFile":
                    JSONObject attrsToUpdate = params.optJSONObject("attributesToUpdate");
                    fileStore.a(fileDesc, attrsToUpdate);
                    responder.b(request, buildResultResponse(request, fileDesc.a()));
                    break;
            }

        } catch (Exception e) {
            responder.a(request, buildErrorResponse(request, e.getMessage()));
        }
    }

    /**
     * Returns the request's e() object with result added under "result". If that fails it returns
     * an empty JSONObject, so callers always get a non-null body.
     */
    public final JSONObject buildResultResponse(o9 request, JSONObject result) {
        try {
            return request.e().put("result", result);
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    /**
     * Same shape as buildResultResponse, but the text goes under "errMsg". A null message leaves
     * no errMsg key, since JSONObject.put with a null value removes the mapping.
     */
    public final JSONObject buildErrorResponse(o9 request, String error) {
        try {
            return request.e().put("errMsg", error);
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }
}
