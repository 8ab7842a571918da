/*
 * Empty base class that LocalChannelBusiness extends; it declares no members.
 */
package com.elvoro.iVMS.business.channel;

public class BaseChannelBusiness {
}
