package party.stella.proto.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by UserSettingsRequest and its Builder, so code that only reads the field
 * can take either one.
 */
public interface UserSettingsRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:party.stella.proto.api.UserSettingsRequest)
    MessageOrBuilder {
        /**
         * <code>.party.stella.proto.api.UserSettings user_settings = 1;</code>
         * @return Whether the userSettings field is set.
         */
        boolean hasUserSettings();
        /**
         * <code>.party.stella.proto.api.UserSettings user_settings = 1;</code>
         * @return The userSettings.
         */
        UserSettings getUserSettings();
        /**
         * <code>.party.stella.proto.api.UserSettings user_settings = 1;</code>
         */
        UserSettingsOrBuilder getUserSettingsOrBuilder();
    }
