package party.stella.proto.api;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * This interface is shared by Agreements and its Builder, so read-only code can accept either one.
 * Index arguments follow List.get bounds.
 */
public interface AgreementsOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
   */
  List<Agreement> 
      getAgreementsList();
  /**
   * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
   */
  Agreement getAgreements(int index);
  /**
   * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
   */
  int getAgreementsCount();
  /**
   * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
   */
  List<? extends AgreementOrBuilder> 
      getAgreementsOrBuilderList();
  /**
   * <code>repeated .party.stella.proto.api.Agreement agreements = 1;</code>
   */
  AgreementOrBuilder getAgreementsOrBuilder(
      int index);
}
