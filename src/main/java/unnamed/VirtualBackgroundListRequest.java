/*
 * GET request whose response is parsed into a Content.VirtualBackgroundList. getPath returns
 * path3, which is public and mutable after construction, and newResponseBuilder supplies a new
 * builder on each call.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.content.Content;

public class VirtualBackgroundListRequest extends ProtoRequest<Content.VirtualBackgroundList> {
    public String path3;

    public VirtualBackgroundListRequest(String path3) {
        super(HttpMethods.HttpMethod.GET,
                new ProtoRequest.FormattedMessage("", new Object[0]),
                null, false);
        this.path3 = path3;
    }

    @Override
    public com.google.protobuf.Message.Builder newResponseBuilder() {
        return Content.VirtualBackgroundList.newBuilder();
    }

    @Override
    public String getPath() {
        // The request path is whatever path3 holds at the moment getPath is called.
        return this.path3;
    }
}
