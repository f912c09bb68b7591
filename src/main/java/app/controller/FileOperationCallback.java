/*
 * Completes an asynchronous saveFile request. On success it answers through p9.b with the file's
 * a() data under "result". On failure it answers through p9.a with the error's b() text under
 * "errMsg". Both bodies are built by FileStorageHandler, and exceptions while replying are printed
 * and dropped.
 */
package app.controller;

import com.ironsource.db;
import com.ironsource.g7;
import com.ironsource.o7;
import com.ironsource.o9;
import com.ironsource.p9;

public final class FileOperationCallback
        implements db {

    public final FileStorageHandler storage;
    public final p9 responder;
    public final o9 request;

    public FileOperationCallback(FileStorageHandler storage, p9 responder, o9 request) {
        this.storage = storage;
        this.responder = responder;
        this.request = request;
    }

    @Override
    public void a(o7 file) {
        try {
            responder.b(request, storage.buildResultResponse(request, file.a()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(o7 file, g7 error) {
        try {
            responder.a(request, storage.buildErrorResponse(request, error.b()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
