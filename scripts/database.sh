#!/bin/bash
# Makes the database that config/DatabaseConfiguration.xml names ready on this
# machine: installs MariaDB from Debian's packages where it is missing, starts
# it, creates the database and its user, and applies config/schema.sql.
set -e
cd "$(dirname "$0")/.."

param() { sed -n "s:.*<$1>\(.*\)</$1>.*:\1:p" config/DatabaseConfiguration.xml | head -1; }
DB=$(param Database); USER=$(param User); PASSWORD=$(param Password)

if ! command -v mariadbd >/dev/null; then
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server mariadb-client >/dev/null
fi
if ! mysqladmin -uroot status >/dev/null 2>&1; then
	service mariadb start >/dev/null
fi
for i in $(seq 30); do mysqladmin -uroot status >/dev/null 2>&1 && break; sleep 1; done

mysql -uroot <<SQL
CREATE DATABASE IF NOT EXISTS \`$DB\` CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$USER'@'localhost' IDENTIFIED BY '$PASSWORD';
GRANT ALL PRIVILEGES ON \`$DB\`.* TO '$USER'@'localhost';
SQL
mysql -uroot "$DB" < config/schema.sql
