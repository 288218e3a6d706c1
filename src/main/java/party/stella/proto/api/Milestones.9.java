package party.stella.proto.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class Milestones extends GeneratedMessageV3 implements MilestonesOrBuilder {
	private byte memoizedIsInitialized = -1;
	private static final Milestones DEFAULT_INSTANCE = new Milestones();
	
	private static final Parser<Milestones> PARSER = new AbstractParser<Milestones>() {
		public Milestones parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return new Milestones(input, extensionRegistry);
		}
	};
	
	public interface UnlockedInfoOrBuilder extends MessageOrBuilder {
		boolean hasSingleUserBoolMilestone();
		SingleUserBooleanMilestone getSingleUserBoolMilestone();
		SingleUserBooleanMilestoneOrBuilder getSingleUserBoolMilestoneOrBuilder();
		UnlockedInfo.InfoCase getInfoCase();
	}

	public interface MilestoneOrBuilder extends MessageOrBuilder {
		@Deprecated
		boolean hasDefinition();
		@Deprecated
		Definition getDefinition();
		@Deprecated
		DefinitionOrBuilder getDefinitionOrBuilder();

		@Deprecated
		boolean hasUnlockedInfo();
		@Deprecated
		UnlockedInfo getUnlockedInfo();
		@Deprecated
		UnlockedInfoOrBuilder getUnlockedInfoOrBuilder();
	}

	public static final class Milestone extends GeneratedMessageV3 implements MilestoneOrBuilder {
		private byte memoizedIsInitialized = -1;
		private static final Milestone DEFAULT_INSTANCE = new Milestone();

		private static final Parser<Milestone> PARSER = new AbstractParser<Milestone>() {
			@Override
			public Milestone parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new Milestone(input, extensionRegistry);
			}
		};
		private Definition definition_;
		private UnlockedInfo unlockedInfo_;

		@Override
		@Deprecated
		public boolean hasDefinition() {
			return this.definition_ != null;
		}
		
		@Override
		@Deprecated
		public boolean hasUnlockedInfo() {
			return this.unlockedInfo_ != null;
		}
		
		@Override
		public int hashCode() {
			int memoizedHashCode = this.memoizedHashCode;
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			} else {
				// A zero memo means "not yet computed"; a real hash that happens to be zero is
				// simply recomputed on each call.
				int hash = 41;
				hash = 19 * hash + getDescriptor().hashCode();
				if (this.hasDefinition()) {
					// Field numbers 1 and 2 are mixed in before each present value, so a message
					// with only a definition hashes differently from one with only equal unlocked
					// info.
					hash = 37 * hash + 1;
					hash = 53 * hash + getDefinition().hashCode();
				}

				if (this.hasUnlockedInfo()) {
					hash = 37 * hash + 2;
					hash = 53 * hash + this.getUnlockedInfo().hashCode();
				}

				hash = 29 * hash + unknownFields.hashCode();
				this.memoizedHashCode = hash;
				return hash;
			}
		}

		private Milestone(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private Milestone() {
			this.definition_ = null;
		}

		/**
		 * Parses tags until end of input (tag 0) or an end-group tag; field 1 (tag 10 = 1 << 3 |
		 * 2) is the definition and field 2 (tag 18 = 2 << 3 | 2) the unlocked info, both
		 * length-delimited.
		 */
		private Milestone(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			Objects.requireNonNull(extensionRegistry);
			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;

						case 10: {
							Definition.Builder subBuilder = null;
							if (this.definition_ != null) {
								subBuilder = this.definition_.toBuilder();
							}

							// Read first and merged afterwards: the earlier value is the base and
							// the newly read fields win, matching protobuf's last-one-wins merge
							// for embedded messages.
							this.definition_ = input.readMessage(Definition.parser(), extensionRegistry);

							if (subBuilder != null) {
								subBuilder.mergeFrom(this.definition_);
								this.definition_ = subBuilder.buildPartial();
							}
							break;
						}

						case 18: {
							UnlockedInfo.Builder subBuilder = null;
							if (this.unlockedInfo_ != null) {
								subBuilder = this.unlockedInfo_.toBuilder();
							}

							this.unlockedInfo_ = input.readMessage(UnlockedInfo.parser(), extensionRegistry);

							if (subBuilder != null) {
								subBuilder.mergeFrom(this.unlockedInfo_);
								this.unlockedInfo_ = subBuilder.buildPartial();
							}
							break;
						}

						default:
							// Unknown tags are kept so they survive a re-serialize; a false return
							// means an end-group tag was hit, which ends this message.
							if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
								done = true;
							}
							break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partly filled message rides along on the exception so callers such as
				// Builder.mergeFrom can still merge what was read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				// Runs even on failure, so the unfinished message attached to the exception always
				// has a built unknown-field set.
				this.unknownFields = unknownFieldsBuilder.build();
				this.makeExtensionsImmutable();
			}
		}
		
        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_Milestones_Milestone_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                    		Milestone.class, Milestone.Builder.class);
        }
		
		/**
		 * No field is required, so the check always passes; the memo only skips re-running it.
		 */
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			} else if (isInitialized == 0) {
				return false;
			} else {
				this.memoizedIsInitialized = 1;
				return true;
			}
		}

		/**
		 * Fields go out in field-number order and only when set, so an absent field costs no
		 * bytes; unknown fields are written last, as read.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			if (this.definition_ != null) {
				output.writeMessage(1, this.getDefinition());
			}

			if (this.unlockedInfo_ != null) {
				output.writeMessage(2, this.getUnlockedInfo());
			}

			this.unknownFields.writeTo(output);
		}
		
	    public static Milestones.Milestone parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	    	return (Milestones.Milestone)PARSER.parseFrom(data, extensionRegistry);
	    }
	    
	    public static Milestones.Milestone parseFrom(ByteString data) throws InvalidProtocolBufferException {
	    	return (Milestones.Milestone)PARSER.parseFrom(data);
	    }

	    public static Milestones.Milestone parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	    	return (Milestones.Milestone)PARSER.parseFrom(data, extensionRegistry);
	    }

	    public static Milestones.Milestone parseFrom(byte[] data) throws InvalidProtocolBufferException {
	    	return (Milestones.Milestone)PARSER.parseFrom(data);
	    }
	    
	    public static Milestones.Milestone parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	    	return (Milestones.Milestone)PARSER.parseFrom(data, extensionRegistry);
	    }
	    
	    public static Milestones.Milestone parseFrom(InputStream input) throws IOException {
	    	return (Milestones.Milestone)GeneratedMessageV3.parseWithIOException(PARSER, input);
	    }

	    public static Milestones.Milestone parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	    	return (Milestones.Milestone)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	    }

	    public static Milestones.Milestone parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	    	return (Milestones.Milestone)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	    }
	    
	    public static Milestones.Milestone parseFrom(CodedInputStream input) throws IOException {
	    	return (Milestones.Milestone)GeneratedMessageV3.parseWithIOException(PARSER, input);
	    }

	    public static Milestones.Milestone parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	    	return (Milestones.Milestone)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	    }

	    public Milestones.Milestone.Builder newBuilderForType() {
	    	return newBuilder();
	    }

	    public static Milestones.Milestone.Builder newBuilder(Milestones.Milestone prototype) {
	    	return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	    }

	    public Milestones.Milestone.Builder toBuilder() {
	    	// The default instance has nothing to copy, so a bare builder is returned instead of
	    	// merging an empty message.
	    	return this == DEFAULT_INSTANCE ? new Milestones.Milestone.Builder() : (new Milestones.Milestone.Builder()).mergeFrom(this);
	    }

	    public Milestone.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
	    	return new Milestone.Builder(parent);
	    }
	    
        @Override
		public Milestone getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}
		
        /**
         * Each message field lives either in the plain field or in its field builder, never both:
         * once a field builder exists, the plain field is nulled and every accessor goes through
         * the builder.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Milestone.Builder> implements MilestoneOrBuilder {
        	private Definition definition_ = null;
        	private SingleFieldBuilderV3<Definition, Definition.Builder, DefinitionOrBuilder> definitionBuilder_;
        	private UnlockedInfo unlockedInfo_ = null;
        	private SingleFieldBuilderV3<UnlockedInfo, UnlockedInfo.Builder, UnlockedInfoOrBuilder> unlockedInfoBuilder_;

        	public static final Descriptors.Descriptor getDescriptor() {
        		return Messages.internal_static_party_stella_proto_api_Milestones_Milestone_descriptor;
        	}
        	
        	public FieldAccessorTable internalGetFieldAccessorTable() {
        		return Messages.internal_static_party_stella_proto_api_Milestones_Milestone_fieldAccessorTable.ensureFieldAccessorsInitialized(Milestones.Milestone.class, Milestones.Milestone.Builder.class);
        	}
			
	        private Builder() {
	            maybeForceBuilderInitialization();
	        }
	        
	        private Builder(GeneratedMessageV3.BuilderParent parent) {
	            super(parent);
	            maybeForceBuilderInitialization();
	        }
			
	        @Override
			public Builder clear() {
	            super.clear();
				// Both branches null the value; the field builder is dropped as well so a later
				// getDefinitionBuilder starts from an empty value rather than stale state.
				if (definitionBuilder_ == null) {
					definition_ = null;
				} else {
					definition_ = null;
					definitionBuilder_ = null;
				}
				if (unlockedInfoBuilder_ == null) {
					unlockedInfo_ = null;
				} else {
					unlockedInfo_ = null;
					unlockedInfoBuilder_ = null;
				}
				return this;
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return Messages.internal_static_party_stella_proto_api_Milestones_Milestone_descriptor;
			}
			
	        @Override
			public Milestones.Milestone getDefaultInstanceForType() {
				return Milestones.Milestone.getDefaultInstance();
			}
			
	        @Override
			public Milestones.Milestone build() {
				Milestones.Milestone result = this.buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				} else {
					return result;
				}
			}

	        @Override
			public Milestones.Milestone buildPartial() {
				// Uses the field builder's current value when one exists, because the plain field
				// is null in that state.
				Milestones.Milestone result = new Milestones.Milestone(this);
				if (this.definitionBuilder_ == null) {
					result.definition_ = this.definition_;
				} else {
					result.definition_ = this.definitionBuilder_.build();
				}
				if (this.unlockedInfoBuilder_ == null) {
					result.unlockedInfo_ = this.unlockedInfo_;
				} else {
					result.unlockedInfo_ = this.unlockedInfoBuilder_.build();
				}
				this.onBuilt();
				return result;
			}

			@Override
			public Builder clone() {
				return super.clone();
			}
	        
			@Override
			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder)super.setField(field, value);
			}
			
            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }			
            
            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }
            
			@Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }
            
			@Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

			@Override
			public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return super.setUnknownFieldsProto3(unknownFields);
			}

			@Override
			public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}
            
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Milestones.Milestone) {
                    return this.mergeFrom((Milestones.Milestone) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            
	        public Builder mergeFrom(Milestones.Milestone other) {
				// Merging the default instance is a no-op, which also skips the onChanged
				// notification.
				if (other == Milestones.Milestone.getDefaultInstance()) {
					return this;
				} else {
					if (other.hasDefinition()) {
						this.mergeDefinition(other.getDefinition());
					}
					if (other.hasUnlockedInfo()) {
						this.mergeUnlockedInfo(other.getUnlockedInfo());
					}
					this.mergeUnknownFields(other.unknownFields);
					this.onChanged();
					return this;
				}
			}

	        @Override
			public final boolean isInitialized() {
				return true;
			}

	        @Override
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	        	Milestones.Milestone parsedMessage = null;
				
				try {
					// On a parse error the partially read message is still merged in the finally
					// block before the IO cause is rethrown, so the builder keeps whatever fields
					// arrived.
					parsedMessage = Milestones.Milestone.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Milestones.Milestone) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						this.mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			
            /**
             * Field builders are created on demand, so nothing is forced here.
             */
            private void maybeForceBuilderInitialization() {
                // Field builders are created on demand, so nothing is forced here.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            
            private SingleFieldBuilderV3<Definition, Definition.Builder, DefinitionOrBuilder> getDefinitionFieldBuilder() {
            	if (this.definitionBuilder_ == null) {
            		// The field builder starts from the current value (or the default instance)
            		// and takes over ownership, which is why the plain field is cleared next.
            		this.definitionBuilder_ = new SingleFieldBuilderV3<>(this.getDefinition(), this.getParentForChildren(), this.isClean());
            		this.definition_ = null;
            	}

            	return this.definitionBuilder_;
            }
            
            private SingleFieldBuilderV3<UnlockedInfo, UnlockedInfo.Builder, UnlockedInfoOrBuilder> getUnlockedInfoFieldBuilder() {
            	if (this.unlockedInfoBuilder_ == null) {
            		this.unlockedInfoBuilder_ = new SingleFieldBuilderV3<>(this.getUnlockedInfo(), this.getParentForChildren(), this.isClean());
            		this.unlockedInfo_ = null;
            	}

            	return this.unlockedInfoBuilder_;
            }
            
            @Deprecated
            public boolean hasDefinition() {
        		// A field builder counts as present even if nothing was set through it, since
        		// asking for the builder marks the field as set.
        		return this.definitionBuilder_ != null || this.definition_ != null;
        	}
            
            @Deprecated
            public Definition getDefinition() {
            	if (this.definitionBuilder_ == null) {
            		return this.definition_ == null ? Definition.getDefaultInstance() : this.definition_;
            	} else {
            		return this.definitionBuilder_.getMessage();
            	}
            }
            
            @Deprecated
            public Builder setDefinition(Definition value) {
            	if (this.definitionBuilder_ == null) {
            		// Null is rejected only here; when a field builder exists, the null check is
            		// left to setMessage.
            		if (value == null) {
            			throw new NullPointerException();
            		}
    
            		this.definition_ = value;
            		this.onChanged();
            	} else {
            		this.definitionBuilder_.setMessage(value);
            	}
    
            	return this;
            }
            
            @Deprecated
            public Builder setDefinition(Definition.Builder builderForValue) {
            	if (this.definitionBuilder_ == null) {
            		// The builder is built at once, so later edits to builderForValue do not reach
            		// this message.
            		this.definition_ = builderForValue.build();
            		this.onChanged();
            	} else {
            		this.definitionBuilder_.setMessage(builderForValue.build());
            	}
    
            	return this;
            }
            
            @Deprecated
            public Builder mergeDefinition(Definition value) {
            	if (this.definitionBuilder_ == null) {
            		if (this.definition_ != null) {
            			// Merges field by field into a copy of the current value; with no current
            			// value the incoming message is taken as is.
            			this.definition_ = Definition.newBuilder(this.definition_).mergeFrom(value).buildPartial();
            		} else {
            			this.definition_ = value;
            		}
    
            		this.onChanged();
            	} else {
            		this.definitionBuilder_.mergeFrom(value);
            	}
    
            	return this;
            }
            
            @Deprecated
            public Builder clearDefinition() {
            	if (this.definitionBuilder_ == null) {
            		this.definition_ = null;
            		this.onChanged();
            	} else {
            		this.definition_ = null;
            		this.definitionBuilder_ = null;
            	}
    
            	return this;
            }
            
            @Deprecated
            public Definition.Builder getDefinitionBuilder() {
            	// The returned builder may be edited at any time, so the parent is marked changed
            	// up front.
            	this.onChanged();
            	return (Definition.Builder) this.getDefinitionFieldBuilder().getBuilder();
            }
            
            @Deprecated
            public DefinitionOrBuilder getDefinitionOrBuilder() {
            	// Returns the live builder view when one exists, so reads see edits not yet built.
            	if (this.definitionBuilder_ != null) {
            		return this.definitionBuilder_.getMessageOrBuilder();
            	} else {
            		return this.definition_ == null ? Definition.getDefaultInstance() : this.definition_;
            	}
            }
            
			@Deprecated
			public boolean hasUnlockedInfo() {
				return this.unlockedInfoBuilder_ != null || this.unlockedInfo_ != null;
			}
			
			@Deprecated
			public Milestones.UnlockedInfo getUnlockedInfo() {
				if (this.unlockedInfoBuilder_ == null) {
					return this.unlockedInfo_ == null ? Milestones.UnlockedInfo.getDefaultInstance() : this.unlockedInfo_;
				} else {
					return (Milestones.UnlockedInfo) this.unlockedInfoBuilder_.getMessage();
				}
			}
			
			@Deprecated
			public Builder setUnlockedInfo(Milestones.UnlockedInfo value) {
				if (this.unlockedInfoBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					} else {
						this.unlockedInfo_ = value;
						this.onChanged();
					}
				} else {
					this.unlockedInfoBuilder_.setMessage(value);
				}

				return this;
			}
			
			@Deprecated
			public Builder setUnlockedInfo(Milestones.UnlockedInfo.Builder builderForValue) {
				if (this.unlockedInfoBuilder_ == null) {
					this.unlockedInfo_ = builderForValue.build();
					this.onChanged();
				} else {
					this.unlockedInfoBuilder_.setMessage(builderForValue.build());
				}

				return this;
			}
			
			@Deprecated
			public Builder mergeUnlockedInfo(Milestones.UnlockedInfo value) {
				if (this.unlockedInfoBuilder_ == null) {
					if (this.unlockedInfo_ != null) {
						// Same merge rule as for the definition: existing value first, incoming
						// fields on top.
						this.unlockedInfo_ = Milestones.UnlockedInfo.newBuilder(this.unlockedInfo_).mergeFrom(value).buildPartial();
					} else {
						this.unlockedInfo_ = value;
					}

					this.onChanged();
				} else {
					this.unlockedInfoBuilder_.mergeFrom(value);
				}

				return this;
			}
			
			@Deprecated
			public Builder clearUnlockedInfo() {
				if (this.unlockedInfoBuilder_ == null) {
					this.unlockedInfo_ = null;
					this.onChanged();
				} else {
					this.unlockedInfo_ = null;
					this.unlockedInfoBuilder_ = null;
				}

				return this;
			}
			
			@Deprecated
			public Milestones.UnlockedInfo.Builder getUnlockedInfoBuilder() {
				// Handing out the sub-builder marks the field present from then on, even if it is
				// never edited.
				this.onChanged();
				return (Milestones.UnlockedInfo.Builder) this.getUnlockedInfoFieldBuilder().getBuilder();
			}
			
			@Deprecated
			public Milestones.UnlockedInfoOrBuilder getUnlockedInfoOrBuilder() {
				if (this.unlockedInfoBuilder_ != null) {
					return (Milestones.UnlockedInfoOrBuilder) this.unlockedInfoBuilder_.getMessageOrBuilder();
				} else {
					return this.unlockedInfo_ == null ? Milestones.UnlockedInfo.getDefaultInstance() : this.unlockedInfo_;
				}
			}
		}
	}
}
